/*
 * Declares the abstract binding for the unbind confirmation dialog. It holds the two text views
 * and the click listener variable, and its static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete binding. The listener setter is abstract so the
 * concrete class can mark the change and schedule a rebind.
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
import com.norrinex.mine.view.dialog.UnBindDeviceConfirmDialog;

/**
 * Typed access to dialog_unbind_device_confirm. The cancel and improve (confirm) text views are
 * exposed as fields, and the click listener is the only variable.
 */
public abstract class DialogUnbindDeviceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView improve;

  @Bindable
  protected UnBindDeviceConfirmDialog.OnClickEventListener mOnClickEventListener;

  /**
   * Receives views already located by the concrete class; the local field count is the number of
   * observed fields that class tracks.
   */
  protected DialogUnbindDeviceConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView improve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.improve = improve;
  }

  public abstract void setOnClickEventListener(@Nullable UnBindDeviceConfirmDialog.OnClickEventListener onClickEventListener);

  @Nullable
  public UnBindDeviceConfirmDialog.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static DialogUnbindDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnbindDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the inflated layout to root, while false
    // only uses root for layout params.
    return ViewDataBinding.<DialogUnbindDeviceConfirmBinding>inflateInternal(inflater, R.layout.dialog_unbind_device_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnbindDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnbindDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params are applied and nothing is attached.
    return ViewDataBinding.<DialogUnbindDeviceConfirmBinding>inflateInternal(inflater, R.layout.dialog_unbind_device_confirm, null, false, component);
  }

  @NonNull
  public static DialogUnbindDeviceConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnbindDeviceConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast relies on the view coming from
    // dialog_unbind_device_confirm.
    return (DialogUnbindDeviceConfirmBinding)bind(component, view, R.layout.dialog_unbind_device_confirm);
  }
}
