/*
 * Base binding for the bind-device confirm dialog layout. It holds the two mapped text views and
 * the click listener, and every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_bind_device_confirm.
 * DialogBindDeviceConfirmBindingImpl fills the view fields through the constructor and implements
 * the setter, which marks the listener dirty and schedules a rebind that attaches one shared
 * listener to both views.
 */
package com.norrinex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.main.R;
import com.norrinex.main.view.widget.BindDeviceConfirmDialog;

/**
 * Typed access to dialog_bind_device_confirm. cancel and improve are the two buttons;
 * the click listener is the only variable.
 */
public abstract class DialogBindDeviceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView improve;

  @Bindable
  protected BindDeviceConfirmDialog.OnClickEventListener mOnClickEventListener;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected DialogBindDeviceConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView improve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.improve = improve;
  }

  /**
   * The views change on the next executeBindings pass, not during this call.
   */
  public abstract void setOnClickEventListener(@Nullable BindDeviceConfirmDialog.OnClickEventListener onClickEventListener);

  @Nullable
  public BindDeviceConfirmDialog.OnClickEventListener getOnClickEventListener() {
    // Null until a listener is set.
    return mOnClickEventListener;
  }

  @NonNull
  public static DialogBindDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; the binding is returned either way.
   */
  @Deprecated
  @NonNull
  public static DialogBindDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindDeviceConfirmBinding>inflateInternal(inflater, R.layout.dialog_bind_device_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated view unattached.
    return ViewDataBinding.<DialogBindDeviceConfirmBinding>inflateInternal(inflater, R.layout.dialog_bind_device_confirm, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static DialogBindDeviceConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindDeviceConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the dialog_bind_device_confirm root tag, or the mapper throws
    // IllegalArgumentException.
    return (DialogBindDeviceConfirmBinding)bind(component, view, R.layout.dialog_bind_device_confirm);
  }
}
