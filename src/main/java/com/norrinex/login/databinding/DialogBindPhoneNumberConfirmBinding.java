/*
 * Exposes the two TextViews of the dialog_bind_phone_number_confirm layout as typed fields and
 * holds the click listener variable. The static inflate and bind overloads all pass that layout id
 * to ViewDataBinding's inflateInternal or bind. The overloads without a component argument fill in
 * DataBindingUtil's default component. The setter is abstract, and the getter reads the protected
 * field.
 */
package com.norrinex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.login.R;
import com.norrinex.login.view.dialog.BindPhoneNumberConfirmDialog;

/**
 * Typed access to dialog_bind_phone_number_confirm. cancel and improve are the two buttons;
 * the click listener is the only variable.
 */
public abstract class DialogBindPhoneNumberConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView improve;

  @Bindable
  protected BindPhoneNumberConfirmDialog.OnClickEventListener mOnClickEventListener;

  /**
   * The views arrive already resolved, and _localFieldCount tells ViewDataBinding how many local
   * observable fields to track.
   */
  protected DialogBindPhoneNumberConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView improve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.improve = improve;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is stored and when a rebind is
   * scheduled.
   */
  public abstract void setOnClickEventListener(@Nullable BindPhoneNumberConfirmDialog.OnClickEventListener onClickEventListener);

  @Nullable
  public BindPhoneNumberConfirmDialog.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static DialogBindPhoneNumberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPhoneNumberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout id decides which layout is inflated
    // and mapped.
    return ViewDataBinding.<DialogBindPhoneNumberConfirmBinding>inflateInternal(inflater, R.layout.dialog_bind_phone_number_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindPhoneNumberConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPhoneNumberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated view unattached.
    return ViewDataBinding.<DialogBindPhoneNumberConfirmBinding>inflateInternal(inflater, R.layout.dialog_bind_phone_number_confirm, null, false, component);
  }

  @NonNull
  public static DialogBindPhoneNumberConfirmBinding bind(@NonNull View view) {
    // Both bind overloads end in the tag check below, so a view from another layout fails here
    // too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPhoneNumberConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the dialog_bind_phone_number_confirm root tag, or the mapper throws
    // IllegalArgumentException.
    return (DialogBindPhoneNumberConfirmBinding)bind(component, view, R.layout.dialog_bind_phone_number_confirm);
  }
}
