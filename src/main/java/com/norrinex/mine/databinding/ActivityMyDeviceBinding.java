/*
 * Declares the binding type for the activity_my_device layout. It exposes the device RecyclerView
 * as a public field and holds one bindable click listener for MyDeviceActivity. The implementing
 * class's constructor hands in the recycler view. The static inflate and bind factories resolve to
 * ViewDataBinding with R.layout.activity_my_device and fill in the default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.mine.R;

public abstract class ActivityMyDeviceBinding extends ViewDataBinding {
  /**
   * Final and set once from the mapped views, so it stays the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final RecyclerView deviceList;

  // variables
  @Bindable
  protected com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener mOnClickEventListener;

  protected ActivityMyDeviceBinding(Object _bindingComponent, android.view.View _root,
      int localFieldCount, RecyclerView deviceList) {
    super(_bindingComponent, _root, localFieldCount);
    this.deviceList = deviceList;
  }
  /**
   * Abstract; the implementation marks the listener dirty and forwards it to the included toolbar
   * binding.
   */
  public abstract void setOnClickEventListener(@Nullable com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener OnClickEventListener);
  @Nullable
  public com.norrinex.mine.view.activity.MyDeviceActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }
  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_my_device and passes the component argument through unchanged.
    return ViewDataBinding.<ActivityMyDeviceBinding>inflateInternal(inflater, R.layout.activity_my_device, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDeviceBinding>inflateInternal(inflater, R.layout.activity_my_device, null, false, component);
  }
  /**
   * Uses the default component, so custom binding adapters apply only if one was registered
   * globally.
   */
  public static ActivityMyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyDeviceBinding)bind(component, view, R.layout.activity_my_device);
  }
}
