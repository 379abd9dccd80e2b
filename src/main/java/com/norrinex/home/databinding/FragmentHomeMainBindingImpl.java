/*
 * Fills four text views from the view model's observable NewTestDataBean: measurement time,
 * systolic pressure, diastolic pressure and heartbeat. It colors three of them by the matching
 * result codes through the TextViewAdapter methods. A new view model, or a change in that
 * observable field, raises a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits, re-registers on the current observable, reads the values with null checks and
 * writes them into the views.
 */
package com.norrinex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.home.BR;
import com.norrinex.home.R;
import com.norrinex.home.mvvm.viewmodel.HomeMainViewModel;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with their own ids go to slots 5 to 7: the unbind tip, the banner and the mission
    // list. Slots 0 to 4 have no entry here and are located by their binding tags.
    sViewsWithIds.put(R.id.tip_for_unbind, 5);
    sViewsWithIds.put(R.id.banner_guide_content, 6);
    sViewsWithIds.put(R.id.today_mission_list, 7);
  }
  // views
  @NonNull
  private final TextView measureTimeView;
  @NonNull
  private final TextView systolicPressureView;
  @NonNull
  private final TextView diastolicPressureView;
  @NonNull
  private final TextView heartbeatView;

  public FragmentHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 8 slots in total: 0 is the refresh root, 1 to 4 are the measurement text views,
    // and 5 to 7 are the views from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (cn.bingoogolapple.bgabanner.BGABanner) bindings[6]
        , (com.hanter.xpulltorefresh.PullToRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.measureTimeView = (android.widget.TextView) bindings[1];
    this.measureTimeView.setTag(null);
    this.systolicPressureView = (android.widget.TextView) bindings[2];
    this.systolicPressureView.setTag(null);
    this.diastolicPressureView = (android.widget.TextView) bindings[3];
    this.diastolicPressureView.setTag(null);
    this.heartbeatView = (android.widget.TextView) bindings[4];
    this.heartbeatView.setTag(null);
    this.refresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone passes the 0xb test in executeBindings, so a full invalidate repaints
        // every bound view.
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
      if (BR.homeMainViewModel == variableId) {
        setHomeMainViewModel((com.norrinex.home.mvvm.viewmodel.HomeMainViewModel) variable);
      }
      else if (BR.onClickEventListener == variableId) {
        setOnClickEventListener((com.norrinex.home.view.fragment.HomeFragment.OnClickEventListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHomeMainViewModel(@Nullable HomeMainViewModel HomeMainViewModel) {
    this.mHomeMainViewModel = HomeMainViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model. Its observable field is re-registered during the next
      // executeBindings, not here.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.homeMainViewModel);
    super.requestRebind();
  }

  @Override
  public void setOnClickEventListener(@Nullable com.norrinex.home.view.fragment.HomeFragment.OnClickEventListener OnClickEventListener) {

    // Only stores the listener. Bit 0x4 is never set, so a change here neither marks the binding
    // dirty nor triggers a rebind.
    this.mOnClickEventListener = OnClickEventListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the NewTestDataBean observable registered in executeBindings. There are no
    // other slots, so any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeHomeMainViewModelNewTestDataBean((androidx.databinding.ObservableField<com.norrinex.net.entity.NewTestDataBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeMainViewModelNewTestDataBean(androidx.databinding.ObservableField<com.norrinex.net.entity.NewTestDataBean> HomeMainViewModelNewTestDataBean, int fieldId) {
    // An ObservableField reports set() under BR._all, so only that id marks bit 0x1 and returns
    // true to ask for a rebind.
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
      // Copying and clearing the flags under the lock means changes that arrive while the views
      // are being written set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer homeMainViewModelNewTestDataBeanSystolicPressureResult = null;
    java.lang.Integer homeMainViewModelNewTestDataBeanDiastolicPressure = null;
    java.lang.Integer homeMainViewModelNewTestDataBeanDiastolicPressureResult = null;
    java.lang.Integer homeMainViewModelNewTestDataBeanHeartbeatResult = null;
    androidx.databinding.ObservableField<com.norrinex.net.entity.NewTestDataBean> homeMainViewModelNewTestDataBean = null;
    com.norrinex.net.entity.NewTestDataBean homeMainViewModelNewTestDataBeanGet = null;
    java.lang.Integer homeMainViewModelNewTestDataBeanHeartbeat = null;
    java.lang.Integer homeMainViewModelNewTestDataBeanSystolicPressure = null;
    com.norrinex.home.mvvm.viewmodel.HomeMainViewModel homeMainViewModel = mHomeMainViewModel;

    // The mask 0xb is bits 0x1, 0x2 and 0x8: the observable changed, the view model was replaced,
    // or everything was invalidated. A listener change alone (0x4) skips this. Example: after
    // setHomeMainViewModel the flags are 0x2, and 0x2 & 0xb is nonzero, so every value is read
    // again.
    if ((dirtyFlags & 0xbL) != 0) {



            if (homeMainViewModel != null) {
              // read homeMainViewModel.newTestDataBean
              homeMainViewModelNewTestDataBean = homeMainViewModel.getNewTestDataBean();
            }
        // Runs even when the field is null, which drops the listener from the previously observed
        // field. Otherwise it moves the listener to the current field, so later set() calls reach
        // onFieldChange as local field 0.
        updateRegistration(0, homeMainViewModelNewTestDataBean);


            if (homeMainViewModelNewTestDataBean != null) {
              // read homeMainViewModel.newTestDataBean.get()
              homeMainViewModelNewTestDataBeanGet = homeMainViewModelNewTestDataBean.get();
            }


            // If the view model, its field or the field's value is null, every reading stays null
            // and the adapters below receive nulls.
            if (homeMainViewModelNewTestDataBeanGet != null) {
              // read homeMainViewModel.newTestDataBean.get().systolicPressureResult
              homeMainViewModelNewTestDataBeanSystolicPressureResult = homeMainViewModelNewTestDataBeanGet.getSystolicPressureResult();
              // read homeMainViewModel.newTestDataBean.get().diastolicPressure
              homeMainViewModelNewTestDataBeanDiastolicPressure = homeMainViewModelNewTestDataBeanGet.getDiastolicPressure();
              // read homeMainViewModel.newTestDataBean.get().diastolicPressureResult
              homeMainViewModelNewTestDataBeanDiastolicPressureResult = homeMainViewModelNewTestDataBeanGet.getDiastolicPressureResult();
              // read homeMainViewModel.newTestDataBean.get().heartbeatResult
              homeMainViewModelNewTestDataBeanHeartbeatResult = homeMainViewModelNewTestDataBeanGet.getHeartbeatResult();
              // read homeMainViewModel.newTestDataBean.get().heartbeat
              homeMainViewModelNewTestDataBeanHeartbeat = homeMainViewModelNewTestDataBeanGet.getHeartbeat();
              // read homeMainViewModel.newTestDataBean.get().systolicPressure
              homeMainViewModelNewTestDataBeanSystolicPressure = homeMainViewModelNewTestDataBeanGet.getSystolicPressure();
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // The time view gets the whole bean. Each pressure and heartbeat view gets two adapter
      // calls: one with its reading and one with its result code for statusColor.
      com.norrinex.common.adapter.TextViewAdapter.measureTime(this.measureTimeView, homeMainViewModelNewTestDataBeanGet);
      com.norrinex.common.adapter.TextViewAdapter.statusColor(this.systolicPressureView, homeMainViewModelNewTestDataBeanSystolicPressureResult);
      com.norrinex.common.adapter.TextViewAdapter.systolicPressure(this.systolicPressureView, homeMainViewModelNewTestDataBeanSystolicPressure);
      com.norrinex.common.adapter.TextViewAdapter.diastolicPressure(this.diastolicPressureView, homeMainViewModelNewTestDataBeanDiastolicPressure);
      com.norrinex.common.adapter.TextViewAdapter.statusColor(this.diastolicPressureView, homeMainViewModelNewTestDataBeanDiastolicPressureResult);
      com.norrinex.common.adapter.TextViewAdapter.heartbeat(this.heartbeatView, homeMainViewModelNewTestDataBeanHeartbeat);
      com.norrinex.common.adapter.TextViewAdapter.statusColor(this.heartbeatView, homeMainViewModelNewTestDataBeanHeartbeatResult);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): homeMainViewModel.newTestDataBean
      flag 1 (0x2L): homeMainViewModel
      flag 2 (0x4L): onClickEventListener
      flag 3 (0x8L): null
    flag mapping end*/
}
