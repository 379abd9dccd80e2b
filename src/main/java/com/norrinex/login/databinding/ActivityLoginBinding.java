/*
 * Typed fields and static inflate and bind entry points for activity_login. The
 * ActivityLoginBindingImpl subclass fills the fields from its bindings array and implements the
 * listener setter. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_login, and the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.norrinex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.login.R;
import com.norrinex.login.view.activity.LoginActivity;

/**
 * Typed access to activity_login. The login button and the agreement link are clicked through
 * the listener variable; the agreement box is found by its id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final TextView userServiceAgreementAndPrivacyPolicy;

  @NonNull
  public final TextView weChatLogin;

  @Bindable
  protected LoginActivity.OnClickEventListener mOnClickEventListener;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheck, TextView userServiceAgreementAndPrivacyPolicy,
      TextView weChatLogin) {
    // _localFieldCount is the number of observable fields the binding watches. The login
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.userServiceAgreementAndPrivacyPolicy = userServiceAgreementAndPrivacyPolicy;
    this.weChatLogin = weChatLogin;
  }

  public abstract void setOnClickEventListener(@Nullable LoginActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public LoginActivity.OnClickEventListener getOnClickEventListener() {
    // Returns the last value set, which may be null. When it is null, the two clickable views get
    // no click listener.
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. The
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds an ActivityLoginBindingImpl for this layout id, which is why the generic
    // call can return this abstract type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the activity_login root tag, or the mapper throws
    // IllegalArgumentException.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
