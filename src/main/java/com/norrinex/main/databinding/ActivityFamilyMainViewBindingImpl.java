package com.norrinex.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.main.BR;
import com.norrinex.main.R;

/**
 * Binds the main screen layout. One click listener variable drives the three tabs.
 */
public class ActivityFamilyMainViewBindingImpl extends ActivityFamilyMainViewBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content_view_pager has no binding expression, so it is found by its id. It goes in
        // slot 4, after the three tabs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.norrinex.main.databinding.ActivityFamilyMainViewBindingImpl.OnClickListenerImpl mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener;

    public ActivityFamilyMainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are five binding slots: the root layout at 0, tab_home at 1, tab_healthy at 2,
        // tab_mine at 3 and content_view_pager at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to track here.
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.NoScrollViewPager) bindings[4]
            , (com.norrinex.common.view.tab.TabView) bindings[2]
            , (com.norrinex.common.view.tab.TabView) bindings[1]
            , (com.norrinex.common.view.tab.TabView) bindings[3]
            );
        // Clears the layout tags once the views have been placed in the bindings array, so
        // they no longer read as binding markers.
        this.tabHealthy.setTag(null);
        this.tabHome.setTag(null);
        this.tabMine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending flags with flag 1 alone. The 0x3 mask in executeBindings
                // includes it, so the next pass rebinds everything.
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
        if (BR.onClickEventListener == variableId) {
            setOnClickEventListener((com.norrinex.main.view.activity.HypertensionMainActivity.OnClickEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickEventListener(@Nullable com.norrinex.main.view.activity.HypertensionMainActivity.OnClickEventListener OnClickEventListener) {
        this.mOnClickEventListener = OnClickEventListener;
        synchronized(this) {
            // Flag 0 marks only the listener as stale. The rebind is scheduled here, not run.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.main.databinding.ActivityFamilyMainViewBindingImpl.OnClickListenerImpl onClickEventListenerOnClickEventAndroidViewViewOnClickListener = null;
        com.norrinex.main.view.activity.HypertensionMainActivity.OnClickEventListener onClickEventListener = mOnClickEventListener;

        // 0x3 covers the listener flag and the full-rebind flag.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null listener the local stays null, so the views end up with no click
                // listener.
                if (onClickEventListener != null) {
                    // read onClickEventListener::onClickEvent
                onClickEventListenerOnClickEventAndroidViewViewOnClickListener = ((mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener == null) ? (mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener = new com.norrinex.main.databinding.ActivityFamilyMainViewBindingImpl.OnClickListenerImpl()) : mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener).setValue(onClickEventListener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views share one listener, so the view passed to onClickEvent is the only way to
            // tell them apart.
            this.tabHome.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
            this.tabHealthy.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
            this.tabMine.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norrinex.main.view.activity.HypertensionMainActivity.OnClickEventListener value;
        public OnClickListenerImpl setValue(com.norrinex.main.view.activity.HypertensionMainActivity.OnClickEventListener value) {
            this.value = value;
            // Returns null for a null value, so setOnClickListener clears the listener. Otherwise
            // the single cached instance is rebound to the new value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable with a non-null value, since a null value is never attached to a
            // view.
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
