/*
 * Data-binding class for the Healthy main fragment layout. It maps the layout's views once at
 * construction. On each rebind it copies fields of the view model's current reading into the views
 * through static TextViewAdapter methods, and it sets one shared click listener on two views.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and reruns only the groups whose bits
 * are set. The observable reading is tracked as local field 0, so replacing the reading inside the
 * view model also triggers a rebind.
 */
package com.norrinex.healthy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.healthy.BR;
import com.norrinex.healthy.R;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;

/**
 * Shows the latest reading in healthyMainViewModel.newTestDataBean and wires more_proposal and
 * check_more to the fragment's click listener.
 */
public class FragmentHealthyMainBindingImpl extends FragmentHealthyMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so no include slots are reserved.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 11 to 16 are views found only by id. Slots 1 to 10 are the tagged views and slot 0 is
    // the root, giving 17 slots.
    sViewsWithIds.put(R.id.scroll_area, 11);
    sViewsWithIds.put(R.id.tip_for_unbind, 12);
    sViewsWithIds.put(R.id.identity_switch, 13);
    sViewsWithIds.put(R.id.oneself, 14);
    sViewsWithIds.put(R.id.relatives, 15);
    sViewsWithIds.put(R.id.history_list_content, 16);
  }
  // views
  @NonNull
  private final TextView measureTimeView;
  @NonNull
  private final TextView systolicPressureView;
  @NonNull
  private final TextView diastolicPressureView;
  @NonNull
  private final ImageView bloodPressureIconView;
  @NonNull
  private final TextView bloodPressureStatusView;
  @NonNull
  private final TextView heartbeatView;
  @NonNull
  private final ImageView heartRateIconView;
  @NonNull
  private final TextView heartRateStatusView;
  // listeners
  private OnClickListenerImpl mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener;

  public FragmentHealthyMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 17 slots from the root's view tree, and the private
    // constructor takes each view from its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentHealthyMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable is tracked: newTestDataBean, as local field id 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.RadioGroup) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RadioButton) bindings[14]
        , (com.hanter.xpulltorefresh.PullToRefreshLayout) bindings[0]
        , (android.widget.RadioButton) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the tags that mapBindings used to locate each tagged view, now that the view has been
    // captured.
    this.checkMore.setTag(null);
    this.measureTimeView = (android.widget.TextView) bindings[1];
    this.measureTimeView.setTag(null);
    this.systolicPressureView = (android.widget.TextView) bindings[2];
    this.systolicPressureView.setTag(null);
    this.diastolicPressureView = (android.widget.TextView) bindings[3];
    this.diastolicPressureView.setTag(null);
    this.bloodPressureIconView = (android.widget.ImageView) bindings[4];
    this.bloodPressureIconView.setTag(null);
    this.bloodPressureStatusView = (android.widget.TextView) bindings[5];
    this.bloodPressureStatusView.setTag(null);
    this.heartbeatView = (android.widget.TextView) bindings[6];
    this.heartbeatView.setTag(null);
    this.heartRateIconView = (android.widget.ImageView) bindings[7];
    this.heartRateIconView.setTag(null);
    this.heartRateStatusView = (android.widget.TextView) bindings[8];
    this.heartRateStatusView.setTag(null);
    this.moreProposal.setTag(null);
    this.refresh.setTag(null);
    // Stores this binding on the root, so it can be looked up again from the view.
    setRootTag(root);
    // Sets the invalidate-all bit, so the first executeBindings fills every view and both click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with flag 3 alone. Both masks in executeBindings include that bit, so
        // every group reruns.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock the setters and callbacks use, so a bit set on another thread is
    // seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so the caller can tell that the
    // variable was ignored.
    boolean variableSet = true;
      if (BR.healthyMainViewModel == variableId) {
        setHealthyMainViewModel((com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel) variable);
      }
      else if (BR.onClickEventListener == variableId) {
        setOnClickEventListener((com.norrinex.healthy.view.fragment.HealthyFragment.OnClickEventListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHealthyMainViewModel(@Nullable HealthyMainViewModel HealthyMainViewModel) {
    // The field is written outside the lock; executeBindings copies it into a local once per pass.
    this.mHealthyMainViewModel = HealthyMainViewModel;
    synchronized(this) {
      // 0x2L marks the view model itself. The next pass reads it again and moves the registration
      // to its newTestDataBean field.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding, then schedules a rebind instead of binding immediately.
    notifyPropertyChanged(BR.healthyMainViewModel);
    super.requestRebind();
  }

  @Override
  public void setOnClickEventListener(@Nullable com.norrinex.healthy.view.fragment.HealthyFragment.OnClickEventListener OnClickEventListener) {
    this.mOnClickEventListener = OnClickEventListener;
    synchronized(this) {
      // Flag 2 means only the click listener bindings rerun.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClickEventListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is ever registered, so any other id reports no change.
    switch (localFieldId) {
        case 0 :
            // The cast matches the object registered as field 0 by updateRegistration in
            // executeBindings.
            return onChangeHealthyMainViewModelNewTestDataBean((androidx.databinding.ObservableField<com.norrinex.net.entity.NewTestDataBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHealthyMainViewModelNewTestDataBean(androidx.databinding.ObservableField<com.norrinex.net.entity.NewTestDataBean> HealthyMainViewModelNewTestDataBean, int fieldId) {
    // Only a whole-value change (BR._all, as raised by ObservableField.set) marks the field dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Flag 0 is in mask 0xb, so the next pass re-reads the reading and rewrites every value
        // view.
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
      // Taking and clearing the bits in one locked step means a change that arrives during this
      // pass sets fresh bits and schedules another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals stay null unless read below, so a missing view model, field or reading passes
    // null to every adapter.
    java.lang.Integer healthyMainViewModelNewTestDataBeanSystolicPressureResult = null;
    java.lang.Integer healthyMainViewModelNewTestDataBeanDiastolicPressure = null;
    java.lang.Integer healthyMainViewModelNewTestDataBeanDiastolicPressureResult = null;
    java.lang.Integer healthyMainViewModelNewTestDataBeanHeartbeatResult = null;
    java.lang.Integer healthyMainViewModelNewTestDataBeanPressureResult = null;
    androidx.databinding.ObservableField<com.norrinex.net.entity.NewTestDataBean> healthyMainViewModelNewTestDataBean = null;
    com.norrinex.net.entity.NewTestDataBean healthyMainViewModelNewTestDataBeanGet = null;
    java.lang.Integer healthyMainViewModelNewTestDataBeanHeartbeat = null;
    java.lang.Integer healthyMainViewModelNewTestDataBeanSystolicPressure = null;
    com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel healthyMainViewModel = mHealthyMainViewModel;
    com.norrinex.healthy.view.fragment.HealthyFragment.OnClickEventListener onClickEventListener = mOnClickEventListener;
    // One OnClickListenerImpl is created lazily and reused across passes. setValue swaps in the
    // current listener and returns null when given null.
    OnClickListenerImpl onClickEventListenerOnClickEventAndroidViewViewOnClickListener = null;

    // 0xbL is 0x1 | 0x2 | 0x8: a field change, a view model change or invalidate all.
    if ((dirtyFlags & 0xbL) != 0) {



            if (healthyMainViewModel != null) {
              // read healthyMainViewModel.newTestDataBean
              healthyMainViewModelNewTestDataBean = healthyMainViewModel.getNewTestDataBean();
            }
        // Runs on every pass, so the observer follows whichever field the current view model
        // holds. A null field drops the old registration.
        updateRegistration(0, healthyMainViewModelNewTestDataBean);


            // A view model whose field is null leaves the reading null as well.
            if (healthyMainViewModelNewTestDataBean != null) {
              // read healthyMainViewModel.newTestDataBean.get()
              healthyMainViewModelNewTestDataBeanGet = healthyMainViewModelNewTestDataBean.get();
            }


            // The getters are called only when a reading is present; otherwise every value stays
            // null.
            if (healthyMainViewModelNewTestDataBeanGet != null) {
              // read healthyMainViewModel.newTestDataBean.get().systolicPressureResult
              healthyMainViewModelNewTestDataBeanSystolicPressureResult = healthyMainViewModelNewTestDataBeanGet.getSystolicPressureResult();
              // read healthyMainViewModel.newTestDataBean.get().diastolicPressure
              healthyMainViewModelNewTestDataBeanDiastolicPressure = healthyMainViewModelNewTestDataBeanGet.getDiastolicPressure();
              // read healthyMainViewModel.newTestDataBean.get().diastolicPressureResult
              healthyMainViewModelNewTestDataBeanDiastolicPressureResult = healthyMainViewModelNewTestDataBeanGet.getDiastolicPressureResult();
              // read healthyMainViewModel.newTestDataBean.get().heartbeatResult
              healthyMainViewModelNewTestDataBeanHeartbeatResult = healthyMainViewModelNewTestDataBeanGet.getHeartbeatResult();
              // read healthyMainViewModel.newTestDataBean.get().pressureResult
              healthyMainViewModelNewTestDataBeanPressureResult = healthyMainViewModelNewTestDataBeanGet.getPressureResult();
              // read healthyMainViewModel.newTestDataBean.get().heartbeat
              healthyMainViewModelNewTestDataBeanHeartbeat = healthyMainViewModelNewTestDataBeanGet.getHeartbeat();
              // read healthyMainViewModel.newTestDataBean.get().systolicPressure
              healthyMainViewModelNewTestDataBeanSystolicPressure = healthyMainViewModelNewTestDataBeanGet.getSystolicPressure();
            }
    }
    // 0xcL is 0x4 | 0x8: the listener changed or invalidate all.
    if ((dirtyFlags & 0xcL) != 0) {

            // A null listener leaves the local null, which removes the listeners from both views.
            if (onClickEventListener != null) {
              // read onClickEventListener::onClickEvent
              onClickEventListenerOnClickEventAndroidViewViewOnClickListener = (((mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener == null) ? (mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener).setValue(onClickEventListener));
            }
    }
    // Uses the same mask as the read block, so the views are written exactly when their values
    // were just re-read.
    if ((dirtyFlags & 0xbL) != 0) {

      // measureTime, bloodPressureStatus and heartRateStatus receive the whole bean, which may be
      // null.
      com.norrinex.common.adapter.TextViewAdapter.measureTime(this.measureTimeView, healthyMainViewModelNewTestDataBeanGet);
      // Three value views each get two adapters: statusColor with the result code, and a text
      // adapter with the value.
      com.norrinex.common.adapter.TextViewAdapter.statusColor(this.systolicPressureView, healthyMainViewModelNewTestDataBeanSystolicPressureResult);
      com.norrinex.common.adapter.TextViewAdapter.systolicPressure(this.systolicPressureView, healthyMainViewModelNewTestDataBeanSystolicPressure);
      com.norrinex.common.adapter.TextViewAdapter.diastolicPressure(this.diastolicPressureView, healthyMainViewModelNewTestDataBeanDiastolicPressure);
      com.norrinex.common.adapter.TextViewAdapter.statusColor(this.diastolicPressureView, healthyMainViewModelNewTestDataBeanDiastolicPressureResult);
      com.norrinex.common.adapter.TextViewAdapter.bloodPressureIconStatus(this.bloodPressureIconView, healthyMainViewModelNewTestDataBeanPressureResult);
      com.norrinex.common.adapter.TextViewAdapter.bloodPressureStatus(this.bloodPressureStatusView, healthyMainViewModelNewTestDataBeanGet);
      com.norrinex.common.adapter.TextViewAdapter.heartbeat(this.heartbeatView, healthyMainViewModelNewTestDataBeanHeartbeat);
      com.norrinex.common.adapter.TextViewAdapter.statusColor(this.heartbeatView, healthyMainViewModelNewTestDataBeanHeartbeatResult);
      // heartbeatResult drives both the heartbeat text color and the heart-rate icon.
      com.norrinex.common.adapter.TextViewAdapter.heartRateIconStatus(this.heartRateIconView, healthyMainViewModelNewTestDataBeanHeartbeatResult);
      com.norrinex.common.adapter.TextViewAdapter.heartRateStatus(this.heartRateStatusView, healthyMainViewModelNewTestDataBeanGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Both views share one OnClickListenerImpl, so a single handler receives clicks from both,
      // with the clicked view as its argument.
      this.checkMore.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
      this.moreProposal.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.norrinex.healthy.view.fragment.HealthyFragment.OnClickEventListener value;
    public OnClickListenerImpl setValue(com.norrinex.healthy.view.fragment.HealthyFragment.OnClickEventListener value) {
      this.value = value;
      // Returning null for a null value means a view is given no listener rather than a stub with
      // no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the listener stored by the latest setValue.
      this.value.onClickEvent(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): healthyMainViewModel.newTestDataBean
      flag 1 (0x2L): healthyMainViewModel
      flag 2 (0x4L): onClickEventListener
      flag 3 (0x8L): null
    flag mapping end*/
}
