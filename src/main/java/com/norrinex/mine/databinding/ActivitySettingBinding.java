/*
 * Base binding for the settings layout. It holds the account text view, the logout text view and
 * the agreement row as final fields, each set once by the subclass constructor. The inflate
 * overloads inflate R.layout.activity_setting through ViewDataBinding.inflateInternal, with or
 * without a parent, and the bind overloads wrap an existing view of that layout. The listener
 * lives in mOnClickEventListener, and setting it is left to the subclass.
 */
package com.norrinex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.mine.R;
import com.norrinex.mine.view.activity.SettingActivity;

/**
 * Typed access to activity_setting: the account text, the agreement row and the logout button.
 * The click listener is the only variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final LinearLayout userServiceAgreementAndPrivacyPolicy;

  @Bindable
  protected SettingActivity.OnClickEventListener mOnClickEventListener;

  /**
   * The three views arrive already cast by the subclass; _localFieldCount is the number of
   * observed field slots.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView loginOut, LinearLayout userServiceAgreementAndPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.loginOut = loginOut;
    this.userServiceAgreementAndPrivacyPolicy = userServiceAgreementAndPrivacyPolicy;
  }

  public abstract void setOnClickEventListener(@Nullable SettingActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public SettingActivity.OnClickEventListener getOnClickEventListener() {
    // Null until a listener is set.
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less path: the view is inflated without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_setting for the returned binding to match these fields.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
