/*
 * Implements the my-device binding for a root LinearLayout that includes a toolbar layout and
 * holds the device RecyclerView. Its only variable, the click listener, is passed down to the
 * included toolbar binding in executeBindings, after which the toolbar's own pending bindings are
 * run. Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar as well,
 * so parent and child stay in step.
 */
package com.norrinex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.mine.BR;

public class ActivityMyDeviceBindingImpl extends ActivityMyDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root layout, 1 the included view_my_device_toolbar
        // binding and 2 the device list. setIncludes records that the root (slot 0) contains the
        // include stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_my_device_toolbar"},
            new int[] {1},
            new int[] {com.norrinex.mine.R.layout.view_my_device_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The device list is found by its id rather than a binding tag, so mapBindings puts it in
        // slot 2.
        sViewsWithIds.put(com.norrinex.mine.R.id.device_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.norrinex.mine.databinding.ViewMyDeviceToolbarBinding toolbarBinding;

    public ActivityMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (com.norrinex.mine.databinding.ViewMyDeviceToolbarBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this call the toolbar would keep its old bits and would not redraw on a full
        // invalidation.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here even when this binding's own flags are
        // zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickEventListener == variableId) {
            setOnClickEventListener((com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickEventListener(@Nullable com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener OnClickEventListener) {
        this.mOnClickEventListener = OnClickEventListener;
        synchronized(this) {
            // Bit 0x1 records a new listener; with mask 0x3 below, 0x1 & 0x3 = 0x1, so the next
            // pass hands it to the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickEventListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar observing under the same lifecycle as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener onClickEventListener = mOnClickEventListener;
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a new listener (0x1) or a full invalidation (0x2), so the toolbar is handed
            // the current listener, null included.
            this.toolbarBinding.setOnClickEventListener(onClickEventListener);
        }
        // Runs the toolbar's own pending bindings after its listener is set, so it binds with the
        // new value in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickEventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
