/*
 * Connects the settings layout to a SettingActivity click listener. The long mDirtyFlags records
 * pending work: bit 0x1 marks a new listener and bit 0x2 marks a full rebind.
 * setOnClickEventListener and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears the bits under the object lock, wraps the listener in a reused
 * OnClickListenerImpl and gives it to both clickable views.
 */
package com.norrinex.mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.mine.BR;
import com.norrinex.mine.R;

/**
 * Binds the settings screen. One click listener is shared by the agreement row and the logout
 * button; the account text is set from SettingActivity.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // account has no binding expression, so it is found by its id and placed in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.norrinex.mine.databinding.ActivitySettingBindingImpl.OnClickListenerImpl mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root at 0, the agreement row at 1, logout at 2 and account at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0. The views go to the
        // base class as slots 3, 2 and 1, in the order its constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each tag is cleared after mapBindings has used it to find its view; setRootTag then ties
        // this binding to the root.
        this.loginOut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userServiceAgreementAndPrivacyPolicy.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so executeBindings runs even if no listener is ever set; in
        // that case both views get a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x2 alone is enough because executeBindings tests the
                // mask 0x3, and the assignment also replaces the all-ones start value.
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
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type fails the cast.
        if (BR.onClickEventListener == variableId) {
            setOnClickEventListener((com.norrinex.mine.view.activity.SettingActivity.OnClickEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickEventListener(@Nullable com.norrinex.mine.view.activity.SettingActivity.OnClickEventListener OnClickEventListener) {
        this.mOnClickEventListener = OnClickEventListener;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a bind keeps its bit.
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
            // Flags are copied and zeroed together, so a bit set while views are being bound
            // survives and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.mine.databinding.ActivitySettingBindingImpl.OnClickListenerImpl onClickEventListenerOnClickEventAndroidViewViewOnClickListener = null;
        com.norrinex.mine.view.activity.SettingActivity.OnClickEventListener onClickEventListener = mOnClickEventListener;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setOnClickEventListener(l) the flags are 0x1, and 0x1 & 0x3 is
                // nonzero. The stub is built on first use and setValue(l) returns it. A null
                // listener leaves the local null, so both views are given
                // setOnClickListener(null).
                if (onClickEventListener != null) {
                    // read onClickEventListener::onClickEvent
                onClickEventListenerOnClickEventAndroidViewViewOnClickListener = ((mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener == null) ? (mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener = new com.norrinex.mine.databinding.ActivitySettingBindingImpl.OnClickListenerImpl()) : mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener).setValue(onClickEventListener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener; the view passed to onClickEvent tells them apart.
            this.loginOut.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
            this.userServiceAgreementAndPrivacyPolicy.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The binding keeps one stub and refills this field on each rebind instead of making a new
         * one.
         */
        private com.norrinex.mine.view.activity.SettingActivity.OnClickEventListener value;
        public OnClickListenerImpl setValue(com.norrinex.mine.view.activity.SettingActivity.OnClickEventListener value) {
            this.value = value;
            // Null in gives null out, so the caller clears the click listener rather than attach a
            // stub whose onClick would dereference null.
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
