/*
 * Abstract binding for the activity_health_records layout. It holds two bindable variables, a
 * HealthRecordsActivity click listener and a MineMainViewModel, with getters here and abstract
 * setters left to the generated Impl. It declares no view fields. inflate and bind create the
 * binding through ViewDataBinding.inflateInternal or the mapper, keyed by
 * R.layout.activity_health_records, and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.norrinex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.mine.R;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.mine.view.activity.HealthRecordsActivity;

public abstract class ActivityHealthRecordsBinding extends ViewDataBinding {
  /**
   * Read by getOnClickEventListener; only the subclass setter writes it.
   */
  @Bindable
  protected HealthRecordsActivity.OnClickEventListener mOnClickEventListener;

  /**
   * Read by getMineMainViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected MineMainViewModel mMineMainViewModel;

  /**
   * No view references are passed, unlike ActivityDeviceAddBinding, because this layout exposes no
   * views with ids.
   */
  protected ActivityHealthRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickEventListener(@Nullable HealthRecordsActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public HealthRecordsActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  public abstract void setMineMainViewModel(@Nullable MineMainViewModel mineMainViewModel);

  @Nullable
  public MineMainViewModel getMineMainViewModel() {
    return mMineMainViewModel;
  }

  @NonNull
  public static ActivityHealthRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthRecordsBinding>inflateInternal(inflater, R.layout.activity_health_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityHealthRecordsBinding>inflateInternal(inflater, R.layout.activity_health_records, null, false, component);
  }

  @NonNull
  public static ActivityHealthRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks that the root tag is "layout/activity_health_records_0" and throws
    // IllegalArgumentException otherwise, so the cast does not see a foreign binding.
    return (ActivityHealthRecordsBinding)bind(component, view, R.layout.activity_health_records);
  }
}
