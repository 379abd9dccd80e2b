/*
 * Connects the device list toolbar to a MyDeviceActivity click listener. mDirtyFlags holds bit 0x1
 * for a new listener and bit 0x2 for a full rebind. The setter and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears them under the object lock, then wraps the
 * listener in a reused OnClickListenerImpl and gives it to both buttons.
 */
package com.norrinex.mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.mine.BR;

/**
 * Binds the device list toolbar. One click listener is shared by the back button and the add
 * device button.
 */
public class ViewMyDeviceToolbarBindingImpl extends ViewMyDeviceToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only lookups: all three views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    // listeners
    private com.norrinex.mine.databinding.ViewMyDeviceToolbarBindingImpl.OnClickListenerImpl mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener;

    public ViewMyDeviceToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the toolbar root at 0, btn_back at 1 and add_device at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMyDeviceToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The root is itself a named view, so there is no separate mboundView0; the views are
        // passed as slots 2, 1 and 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.addDevice.setTag(null);
        this.btnBack.setTag(null);
        this.toolbar.setTag(null);
        // The tags cleared above were used by mapBindings; setRootTag now ties this binding to the
        // root.
        setRootTag(root);
        // Schedules the first bind; if no listener is ever set, both buttons end up with
        // setOnClickListener(null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone passes the 0x3 test in executeBindings and
                // replaces the all-ones start value.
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
        // Other ids return false so the caller knows this layout lacks them; a value of the wrong
        // type fails the cast.
        if (BR.onClickEventListener == variableId) {
            setOnClickEventListener((com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickEventListener(@Nullable com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener OnClickEventListener) {
        this.mOnClickEventListener = OnClickEventListener;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so a change made during a bind keeps
            // its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickEventListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero happen together, so bits set mid-bind trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.mine.databinding.ViewMyDeviceToolbarBindingImpl.OnClickListenerImpl onClickEventListenerOnClickEventAndroidViewViewOnClickListener = null;
        com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener onClickEventListener = mOnClickEventListener;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a non-null listener with flags 0x1 gives 0x1 & 0x3 nonzero, so the kept
                // stub is created or refilled and returned. A null listener leaves the local null
                // and clears the listeners of both buttons.
                if (onClickEventListener != null) {
                    // read onClickEventListener::onClickEvent
                onClickEventListenerOnClickEventAndroidViewViewOnClickListener = ((mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener == null) ? (mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener = new com.norrinex.mine.databinding.ViewMyDeviceToolbarBindingImpl.OnClickListenerImpl()) : mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener).setValue(onClickEventListener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener; the view passed to onClickEvent tells them apart.
            this.addDevice.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
            this.btnBack.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The binding holds a single stub and refills this field on each rebind instead of
         * allocating a new one.
         */
        private com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener value;
        public OnClickListenerImpl setValue(com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener value) {
            this.value = value;
            // Null in gives null out, so no stub that would dereference null is ever attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickEventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
