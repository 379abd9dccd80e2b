/*
 * Fills the main mine screen's avatar, nickname and two count texts from the view model's
 * observable user-detail bean. It also routes clicks from five views to one fragment listener.
 * Each setter and the observable callback add a bit to mDirtyFlags and request a rebind.
 * executeBindings copies and clears the flags, then runs the user-data section when mask 0xd
 * matches and the listener section when mask 0xa matches. During each user-data pass, the view
 * model's ObservableField is registered in local slot 0, so a later set on it arrives at
 * onFieldChange.
 */
package com.norrinex.mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.mine.BR;
import com.norrinex.mine.R;

public class FragmentMineMainBindingImpl extends FragmentMineMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // unreadCount has no binding expression. It is found by id and placed in slot 10 so the
        // base class can expose it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unread_count, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private com.norrinex.mine.databinding.FragmentMineMainBindingImpl.OnClickListenerImpl mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener;

    public FragmentMineMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eleven slots: 0 to 9 come from tagged views and 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local observable slot, used for the userDetailInfoBean field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.hanter.xpulltorefresh.PullToRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // unreadCount is absent from these tag resets because it is located through sViewsWithIds.
        this.healthRecords.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mineDevice.setTag(null);
        this.myMsg.setTag(null);
        this.myReport.setTag(null);
        this.refresh.setTag(null);
        this.setting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches both 0xd and 0xa, so a full invalidation reruns both the
                // user-data and the listener sections.
                mDirtyFlags = 0x8L;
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
            // Accepts the two declared variables. Any other id returns false.
            setOnClickEventListener((com.norrinex.mine.view.fragment.MineFragment.OnClickEventListener) variable);
        }
        else if (BR.mineMainViewModel == variableId) {
            setMineMainViewModel((com.norrinex.mine.mvvm.viewmodel.MineMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickEventListener(@Nullable com.norrinex.mine.view.fragment.MineFragment.OnClickEventListener OnClickEventListener) {
        this.mOnClickEventListener = OnClickEventListener;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa. A new listener rewires clicks without re-reading the
            // user data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickEventListener);
        super.requestRebind();
    }
    @Override
    public void setMineMainViewModel(@Nullable com.norrinex.mine.mvvm.viewmodel.MineMainViewModel MineMainViewModel) {
        this.mMineMainViewModel = MineMainViewModel;
        synchronized(this) {
            // Bit 0x4 matches mask 0xd. The next pass reads the new view model's field and moves
            // the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineMainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable. The cast matches what
                // updateRegistration(0, …) stores.
                return onChangeMineMainViewModelUserDetailInfoBean((androidx.databinding.ObservableField<com.norrinex.net.entity.UserDetailInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMainViewModelUserDetailInfoBean(androidx.databinding.ObservableField<com.norrinex.net.entity.UserDetailInfoBean> MineMainViewModelUserDetailInfoBean, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true. Any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.mine.view.fragment.MineFragment.OnClickEventListener onClickEventListener = mOnClickEventListener;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanHeadPortrait = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanTestingCount = null;
        com.norrinex.mine.mvvm.viewmodel.MineMainViewModel mineMainViewModel = mMineMainViewModel;
        com.norrinex.net.entity.UserDetailInfoBean mineMainViewModelUserDetailInfoBeanGetValue = null;
        com.norrinex.mine.databinding.FragmentMineMainBindingImpl.OnClickListenerImpl onClickEventListenerOnClickEventAndroidViewViewOnClickListener = null;
        java.lang.String mineMainViewModelUserDetailInfoBeanNickName = null;
        androidx.databinding.ObservableField<com.norrinex.net.entity.UserDetailInfoBean> mineMainViewModelUserDetailInfoBean = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanNowTestingCount = null;

        // Example: after setMineMainViewModel the flags are 0x4, and 0x4 & 0xd is 0x4, so this
        // section runs. After only setOnClickEventListener the flags are 0x2, and 0x2 & 0xd is 0,
        // so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mineMainViewModel != null) {
                    // read mineMainViewModel.userDetailInfoBean
                    mineMainViewModelUserDetailInfoBean = mineMainViewModel.getUserDetailInfoBean();
                }
                // This call is made even when the field is null, so whatever slot 0 held before is
                // released. A replaced view model's field then stops triggering rebinds.
                updateRegistration(0, mineMainViewModelUserDetailInfoBean);


                // A null view model, field or field value leaves every value read below null.
                if (mineMainViewModelUserDetailInfoBean != null) {
                    // read mineMainViewModel.userDetailInfoBean.get()
                    mineMainViewModelUserDetailInfoBeanGetValue = mineMainViewModelUserDetailInfoBean.get();
                }
            if (mineMainViewModelUserDetailInfoBeanGetValue != null) {
                // read mineMainViewModel.userDetailInfoBean.get().nowTestingCount
                androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanNowTestingCount = mineMainViewModelUserDetailInfoBeanGetValue.getNowTestingCount();
                // read mineMainViewModel.userDetailInfoBean.get().headPortrait
                androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanHeadPortrait = mineMainViewModelUserDetailInfoBeanGetValue.getHeadPortrait();
                // read mineMainViewModel.userDetailInfoBean.get().testingCount
                androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanTestingCount = mineMainViewModelUserDetailInfoBeanGetValue.getTestingCount();
                // read mineMainViewModel.userDetailInfoBean.get().nickName
                mineMainViewModelUserDetailInfoBeanNickName = mineMainViewModelUserDetailInfoBeanGetValue.getNickName();
            }


                    // read String.valueOf(mineMainViewModel.userDetailInfoBean.get().nowTestingCount)
                    androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanNowTestingCount = java.lang.String.valueOf(androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanNowTestingCount);


                    // read String.valueOf(mineMainViewModel.userDetailInfoBean.get().testingCount)
                    androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanTestingCount = java.lang.String.valueOf(androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanTestingCount);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

                // The wrapper is created on first use and reused afterwards. A null listener
                // leaves the local null.
                if (onClickEventListener != null) {
                    // read onClickEventListener::onClickEvent
                onClickEventListenerOnClickEventAndroidViewViewOnClickListener = ((mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener == null) ? (mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener = new com.norrinex.mine.databinding.FragmentMineMainBindingImpl.OnClickListenerImpl()) : mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener).setValue(onClickEventListener);
                }
        }
        // Writes the four values read above. The head portrait goes through
        // ImageViewAdapter.bindImageUrl and the three texts go through
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0xdL) != 0) {

            com.norrinex.common.adapter.ImageViewAdapter.bindImageUrl(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineMainViewModelUserDetailInfoBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanTestingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidXDatabindingViewDataBindingSafeUnboxMineMainViewModelUserDetailInfoBeanNowTestingCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Five views share one wrapper, so the fragment's listener must tell them apart by the
            // View passed in. A null wrapper clears their click listeners.
            this.healthRecords.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
            this.mineDevice.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
            this.myMsg.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
            this.myReport.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
            this.setting.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norrinex.mine.view.fragment.MineFragment.OnClickEventListener value;
        /**
         * Returns null for a null listener so no click listener gets installed. Otherwise it
         * returns this with the new target.
         */
        public OnClickListenerImpl setValue(com.norrinex.mine.view.fragment.MineFragment.OnClickEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the fragment's listener.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineMainViewModel.userDetailInfoBean
        flag 1 (0x2L): onClickEventListener
        flag 2 (0x4L): mineMainViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
