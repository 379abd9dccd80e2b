/*
 * Declares the binding contract for the item_my_device_list row. It exposes the unbind text view
 * as a final field and holds one bindable DeviceInfoBean, whose setter a concrete subclass
 * implements. Rows are obtained through the inflate overloads or by attaching to an existing view
 * with bind, and every one of these resolves through the item_my_device_list layout id.
 */
package com.norrinex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.mine.R;
import com.norrinex.net.entity.DeviceInfoBean;

public abstract class ItemMyDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView unbind;

  /**
   * Holds the bean last passed to the setter, which may be null.
   */
  @Bindable
  protected DeviceInfoBean mDeviceInfoBean;

  protected ItemMyDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unbind = unbind;
  }

  /**
   * Implementations mark the bean dirty and schedule a rebind rather than updating the views at
   * once.
   */
  public abstract void setDeviceInfoBean(@Nullable DeviceInfoBean bean);

  @Nullable
  public DeviceInfoBean getDeviceInfoBean() {
    return mDeviceInfoBean;
  }

  @NonNull
  public static ItemMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_device_list and returns its binding. When attachToRoot is false, root
    // supplies only layout parameters.
    return ViewDataBinding.<ItemMyDeviceListBinding>inflateInternal(inflater, R.layout.item_my_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyDeviceListBinding>inflateInternal(inflater, R.layout.item_my_device_list, null, false, component);
  }

  @NonNull
  public static ItemMyDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_my_device_list.
    return (ItemMyDeviceListBinding)bind(component, view, R.layout.item_my_device_list);
  }
}
