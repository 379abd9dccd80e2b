/*
 * Declares the typed binding for the WeChat login prompt dialog. The two text views and the
 * click-listener variable live here, while DialogLoginForWeChatConfirmBindingImpl fills in the
 * views in its constructor and attaches the listener to both of them in executeBindings. Callers
 * get an instance through inflate or bind, which end in ViewDataBinding.inflateInternal or the
 * data-binding bind path for R.layout.dialog_login_for_we_chat_confirm. The listener is then
 * supplied with setOnClickEventListener, and the views receive it only after the scheduled rebind
 * runs.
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
import com.norrinex.login.view.dialog.LoginForWeChatConfirmDialog;

/**
 * Typed access to dialog_login_for_we_chat_confirm. cancel and improve are the two buttons;
 * the click listener is the only variable.
 */
public abstract class DialogLoginForWeChatConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView improve;

  /**
   * Only the subclass setter writes this. The getter returns the last value set, even before the
   * pending rebind has attached it to the views.
   */
  @Bindable
  protected LoginForWeChatConfirmDialog.OnClickEventListener mOnClickEventListener;

  /**
   * The subclass passes bindings slots 1 and 2 as cancel and improve, with _localFieldCount set to
   * 0.
   */
  protected DialogLoginForWeChatConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView improve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.improve = improve;
  }

  /**
   * In the Impl, a null argument leaves both views without a click listener after the next rebind.
   */
  public abstract void setOnClickEventListener(@Nullable LoginForWeChatConfirmDialog.OnClickEventListener onClickEventListener);

  @Nullable
  public LoginForWeChatConfirmDialog.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static DialogLoginForWeChatConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginForWeChatConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginForWeChatConfirmBinding>inflateInternal(inflater, R.layout.dialog_login_for_we_chat_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginForWeChatConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginForWeChatConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated view unattached.
    return ViewDataBinding.<DialogLoginForWeChatConfirmBinding>inflateInternal(inflater, R.layout.dialog_login_for_we_chat_confirm, null, false, component);
  }

  @NonNull
  public static DialogLoginForWeChatConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginForWeChatConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the dialog_login_for_we_chat_confirm root tag, or the mapper throws
    // IllegalArgumentException.
    return (DialogLoginForWeChatConfirmBinding)bind(component, view, R.layout.dialog_login_for_we_chat_confirm);
  }
}
