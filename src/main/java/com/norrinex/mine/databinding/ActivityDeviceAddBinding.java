/*
 * Abstract binding for the activity_device_add layout: it exposes the addRightNow LinearLayout and
 * a bindable click listener, while ActivityDeviceAddBindingImpl supplies the setter. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.activity_device_add, and bind
 * goes through the registered DataBinderMapper. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norrinex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.mine.R;
import com.norrinex.mine.view.activity.DeviceAddActivity;

public abstract class ActivityDeviceAddBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] by the Impl constructor; it is the view that receives the click
   * listener.
   */
  @NonNull
  public final LinearLayout addRightNow;

  /**
   * Written only by the subclass setter, which also marks the binding dirty; the getter just reads
   * this field.
   */
  @Bindable
  protected DeviceAddActivity.OnClickEventListener mOnClickEventListener;

  protected ActivityDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addRightNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRightNow = addRightNow;
  }

  public abstract void setOnClickEventListener(@Nullable DeviceAddActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public DeviceAddActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAddBinding>inflateInternal(inflater, R.layout.activity_device_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned view is not attached to any parent.
    return ViewDataBinding.<ActivityDeviceAddBinding>inflateInternal(inflater, R.layout.activity_device_add, null, false, component);
  }

  @NonNull
  public static ActivityDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning an ActivityDeviceAddBindingImpl for this layout; a
    // root tag other than "layout/activity_device_add_0" throws IllegalArgumentException there.
    return (ActivityDeviceAddBinding)bind(component, view, R.layout.activity_device_add);
  }
}
