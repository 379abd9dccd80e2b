/*
 * Declares the abstract binding for the device list toolbar. It holds three views, the
 * MyDeviceActivity click listener variable, and static inflate and bind methods that pass
 * R.layout.view_my_device_toolbar to ViewDataBinding. The concrete class supplies the listener
 * setter, which marks the change and schedules a rebind.
 */
package com.norrinex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.mine.R;
import com.norrinex.mine.view.activity.MyDeviceActivity;

/**
 * Typed access to view_my_device_toolbar, the own toolbar of the device list screen. It is
 * included by activity_my_device, whose binding hands its click listener down to this one.
 */
public abstract class ViewMyDeviceToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDevice;

  @NonNull
  public final ImageView btnBack;

  /**
   * The root of the layout, carrying id toolbar for ImmersionBar.titleBar.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected MyDeviceActivity.OnClickEventListener mOnClickEventListener;

  /**
   * The concrete class passes in the views it mapped, with the toolbar root itself as the third
   * view.
   */
  protected ViewMyDeviceToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDevice, ImageView btnBack, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevice = addDevice;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
  }

  public abstract void setOnClickEventListener(@Nullable MyDeviceActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public MyDeviceActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static ViewMyDeviceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMyDeviceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: false only borrows root for layout params.
    return ViewDataBinding.<ViewMyDeviceToolbarBinding>inflateInternal(inflater, R.layout.view_my_device_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyDeviceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMyDeviceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return ViewDataBinding.<ViewMyDeviceToolbarBinding>inflateInternal(inflater, R.layout.view_my_device_toolbar, null, false, component);
  }

  @NonNull
  public static ViewMyDeviceToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMyDeviceToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast relies on that.
    return (ViewMyDeviceToolbarBinding)bind(component, view, R.layout.view_my_device_toolbar);
  }
}
