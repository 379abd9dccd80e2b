/*
 * Declares the typed binding for R.layout.activity_bind_phone_number. It exposes the layout's four
 * views as final fields filled once by the constructor. The click listener variable is kept in a
 * field with a getter, and the subclass's setter writes it. The static inflate overloads create
 * the layout, the bind overloads wrap an existing view, and each ends in ViewDataBinding with that
 * layout id.
 */
package com.norrinex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.login.R;
import com.norrinex.login.view.activity.BindPhoneNumberActivity;

/**
 * Typed access to activity_bind_phone_number: the two input fields, the get-code button and the
 * confirm button. The click listener is the only variable.
 */
public abstract class ActivityBindPhoneNumberBinding extends ViewDataBinding {
  /**
   * View fields are fixed at construction and never reassigned.
   */
  @NonNull
  public final TextView bindConfirm;

  @NonNull
  public final TextView getVerificationCode;

  /**
   * Typed as EditText, so callers read the entered phone number and code straight from these
   * views.
   */
  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText verificationCode;

  /**
   * Null until setOnClickEventListener is called.
   */
  @Bindable
  protected BindPhoneNumberActivity.OnClickEventListener mOnClickEventListener;

  /**
   * The subclass passes in the views it found in the layout. _localFieldCount tells the base class
   * how many observables it tracks.
   */
  protected ActivityBindPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bindConfirm, TextView getVerificationCode,
      EditText phoneNumber, EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindConfirm = bindConfirm;
    this.getVerificationCode = getVerificationCode;
    this.phoneNumber = phoneNumber;
    this.verificationCode = verificationCode;
  }

  public abstract void setOnClickEventListener(@Nullable BindPhoneNumberActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public BindPhoneNumberActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root only supplies layout params.
    return ViewDataBinding.<ActivityBindPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_bind_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated view unattached.
    return ViewDataBinding.<ActivityBindPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_bind_phone_number, null, false, component);
  }

  @NonNull
  public static ActivityBindPhoneNumberBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the activity_bind_phone_number root tag, or the mapper throws
    // IllegalArgumentException.
    return (ActivityBindPhoneNumberBinding)bind(component, view, R.layout.activity_bind_phone_number);
  }
}
