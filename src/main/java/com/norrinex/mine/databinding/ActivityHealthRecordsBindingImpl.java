/*
 * Binds a health-records screen to a MineMainViewModel. The view model exposes an observable that
 * holds a UserDetailInfoBean, and each of eleven text views is filled from that bean through a
 * TextViewAdapter method of the same name. Setting the view model, or replacing the bean's value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads the bean again and pushes it to every text view. Bit 0x1 marks
 * a new bean value, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.norrinex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.mine.BR;

public class ActivityHealthRecordsBindingImpl extends ActivityHealthRecordsBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views located by id
     * alone, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * In executeBindings each text view below is given the whole UserDetailInfoBean, through the
     * TextViewAdapter method that shares its name.
     */
    @NonNull
    private final android.widget.TextView realNameView;
    @NonNull
    private final android.widget.TextView bmiView;
    @NonNull
    private final android.widget.TextView waistlineView;
    @NonNull
    private final android.widget.TextView genderView;
    @NonNull
    private final android.widget.TextView liveAddressView;
    @NonNull
    private final android.widget.TextView ageView;
    @NonNull
    private final android.widget.TextView professionTypeView;
    @NonNull
    private final android.widget.TextView hypertensionTypeView;
    @NonNull
    private final android.widget.TextView healthCodeView;
    @NonNull
    private final android.widget.TextView heightView;
    @NonNull
    private final android.widget.TextView weightView;

    public ActivityHealthRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: index 0 is the scroll view and 1 to 11 are the text views, in
        // the order the constructor below reads them (for example, bmi is at 10 and waistline at
        // 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHealthRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model's
        // userDetailInfoBean observable, which is registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate the view, which leaves the tag free for
        // other use.
        this.scrollView.setTag(null);
        this.realNameView = (android.widget.TextView) bindings[1];
        this.realNameView.setTag(null);
        this.bmiView = (android.widget.TextView) bindings[10];
        this.bmiView.setTag(null);
        this.waistlineView = (android.widget.TextView) bindings[11];
        this.waistlineView.setTag(null);
        this.genderView = (android.widget.TextView) bindings[2];
        this.genderView.setTag(null);
        this.liveAddressView = (android.widget.TextView) bindings[3];
        this.liveAddressView.setTag(null);
        this.ageView = (android.widget.TextView) bindings[4];
        this.ageView.setTag(null);
        this.professionTypeView = (android.widget.TextView) bindings[5];
        this.professionTypeView.setTag(null);
        this.hypertensionTypeView = (android.widget.TextView) bindings[6];
        this.hypertensionTypeView.setTag(null);
        this.healthCodeView = (android.widget.TextView) bindings[7];
        this.healthCodeView.setTag(null);
        this.heightView = (android.widget.TextView) bindings[8];
        this.heightView.setTag(null);
        this.weightView = (android.widget.TextView) bindings[9];
        this.weightView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because the mask 0xd in
                // executeBindings includes it and so every view is refreshed.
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
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was ignored; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onClickEventListener == variableId) {
            setOnClickEventListener((com.norrinex.mine.view.activity.HealthRecordsActivity.OnClickEventListener) variable);
        }
        else if (BR.mineMainViewModel == variableId) {
            setMineMainViewModel((com.norrinex.mine.mvvm.viewmodel.MineMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickEventListener(@Nullable com.norrinex.mine.view.activity.HealthRecordsActivity.OnClickEventListener OnClickEventListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind.
        this.mOnClickEventListener = OnClickEventListener;
    }
    public void setMineMainViewModel(@Nullable com.norrinex.mine.mvvm.viewmodel.MineMainViewModel MineMainViewModel) {
        // Flag 0x4 makes the next pass read userDetailInfoBean again from the new model;
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        this.mMineMainViewModel = MineMainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineMainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineMainViewModelUserDetailInfoBean((androidx.databinding.ObservableField<com.norrinex.net.entity.UserDetailInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMainViewModelUserDetailInfoBean(androidx.databinding.ObservableField<com.norrinex.net.entity.UserDetailInfoBean> MineMainViewModelUserDetailInfoBean, int fieldId) {
        // Reacts only to a whole-object change (BR._all), which is what an ObservableField reports
        // when its value is set; returning true lets the base class schedule a rebind.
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.mine.mvvm.viewmodel.MineMainViewModel mineMainViewModel = mMineMainViewModel;
        androidx.databinding.ObservableField<com.norrinex.net.entity.UserDetailInfoBean> mineMainViewModelUserDetailInfoBean = null;
        com.norrinex.net.entity.UserDetailInfoBean mineMainViewModelUserDetailInfoBeanValue = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. For example, setMineMainViewModel leaves 0x4, and 0x4 & 0xd
        // = 0x4, so the bean is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (mineMainViewModel != null) {
                        // read mineMainViewModel.userDetailInfoBean
                        mineMainViewModelUserDetailInfoBean = mineMainViewModel.getUserDetailInfoBean();
                    }
                    // Registering even a null observable drops the listener on the previous one,
                    // so swapping the model stops updates from the old bean.
                    updateRegistration(0, mineMainViewModelUserDetailInfoBean);

                    if (mineMainViewModelUserDetailInfoBean != null) {
                        // read mineMainViewModel.userDetailInfoBean.get()
                        mineMainViewModelUserDetailInfoBeanValue = mineMainViewModelUserDetailInfoBean.get();
                    }
        }
        // Uses the same mask as above; when the model or its observable is null, every adapter
        // below is called with a null bean.
        if ((dirtyFlags & 0xdL) != 0) {

            com.norrinex.common.adapter.TextViewAdapter.realName(this.realNameView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.bmi(this.bmiView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.waistline(this.waistlineView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.gender(this.genderView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.liveAddress(this.liveAddressView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.age(this.ageView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.professionType(this.professionTypeView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.hypertensionType(this.hypertensionTypeView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.healthCode(this.healthCodeView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.height(this.heightView, mineMainViewModelUserDetailInfoBeanValue);
            com.norrinex.common.adapter.TextViewAdapter.weight(this.weightView, mineMainViewModelUserDetailInfoBeanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
