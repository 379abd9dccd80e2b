/*
 * Binds a popup layout made of a root frame, two text views and a vertical calendar, and routes
 * clicks on both text views to one WeekSelectWindow.OnClickListener supplied as a binding
 * variable. Setting the listener sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the object lock, wraps the listener in a reusable
 * OnClickListenerImpl, and assigns that wrapper to both views. The calendar is only looked up by
 * id and stored; no value is ever bound to it.
 */
package com.norrinex.healthy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.healthy.BR;
import com.norrinex.healthy.R;
import com.norrinex.healthy.view.widget.WeekSelectWindow;
import com.demons.calendar.CalendarVertical;

public class ViewPopWeekSelectBindingImpl extends ViewPopWeekSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The calendar is found by its id and stored at index 3 of the bindings array; the size of
        // 4 passed to mapBindings covers this slot plus the root frame and the two text views.
        sViewsWithIds.put(R.id.mnCalendarVertical, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private OnClickListenerImpl mOnClickEventListenerOnClickAndroidViewViewOnClickListener;

    public ViewPopWeekSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views that the private constructor reads by index:
        // the root frame at 0, cancel at 1, confirm at 2 and the calendar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPopWeekSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.demons.calendar.CalendarVertical) bindings[3]
            );
        // Once the views are held in fields, the tags that mapBindings used to find them are
        // cleared.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets flag 0x2 so the first executeBindings runs the listener block even if no
        // listener was ever set, which leaves both views with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class; it lies inside the 0x3
                // mask tested in executeBindings, so a full pass always reassigns both click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClickEventListener id is accepted, and any other id returns false. A variable
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.onClickEventListener == variableId) {
            setOnClickEventListener((com.norrinex.healthy.view.widget.WeekSelectWindow.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickEventListener(@Nullable com.norrinex.healthy.view.widget.WeekSelectWindow.OnClickListener OnClickEventListener) {
        this.mOnClickEventListener = OnClickEventListener;
        synchronized(this) {
            // Flag 0x1 records that the listener changed, so the next executeBindings reassigns
            // the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickEventListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a listener set while binding is
            // running sets new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.healthy.view.widget.WeekSelectWindow.OnClickListener onClickEventListener = mOnClickEventListener;
        android.view.View.OnClickListener onClickEventListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves the view listener null, which clears the clicks on both
                // views. Otherwise a single wrapper is created on first use and reused after that,
                // with its target replaced through setValue.
                if (onClickEventListener != null) {
                    // read onClickEventListener::onClick
                    onClickEventListenerOnClickAndroidViewViewOnClickListener = (((mOnClickEventListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickEventListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickEventListenerOnClickAndroidViewViewOnClickListener).setValue(onClickEventListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener(onClickEventListenerOnClickAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(onClickEventListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norrinex.healthy.view.widget.WeekSelectWindow.OnClickListener value;
        public OnClickListenerImpl setValue(com.norrinex.healthy.view.widget.WeekSelectWindow.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the result be assigned directly as a view's
            // click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this wrapper only after
            // setValue has received a non-null listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickEventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
