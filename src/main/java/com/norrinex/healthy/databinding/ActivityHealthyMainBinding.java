/*
 * Gives typed access to the data binding for the activity_healthy_main layout, whose only binding
 * variable is a HealthyMainActivity.OnClickEventListener. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Callers therefore get this type back without naming the
 * concrete subclass. The listener sits in a protected field that the subclass writes through the
 * abstract setter and that the getter reads back.
 */
package com.norrinex.healthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.healthy.R;
import com.norrinex.healthy.view.activity.HealthyMainActivity;

public abstract class ActivityHealthyMainBinding extends ViewDataBinding {
  @Bindable
  protected HealthyMainActivity.OnClickEventListener mOnClickEventListener;

  protected ActivityHealthyMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickEventListener(@Nullable HealthyMainActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public HealthyMainActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivityHealthyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with the default component, so the layout is
    // inflated with no parent and is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthyMainBinding>inflateInternal(inflater, R.layout.activity_healthy_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthyMainBinding>inflateInternal(inflater, R.layout.activity_healthy_main, null, false, component);
  }

  public static ActivityHealthyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding, so the cast narrows it to this type for
    // the caller.
    return (ActivityHealthyMainBinding)bind(component, view, R.layout.activity_healthy_main);
  }
}
