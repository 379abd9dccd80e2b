/*
 * Declares the binding for activity_home_main, whose only variable is a
 * HomeMainActivity.OnClickEventListener. The listener lives in a protected field: subclasses write
 * it through the abstract setter, and callers read it back through the getter. The inflate
 * overloads build the view tree together with its binding, and the bind overloads wrap an existing
 * view. Each overload without a component argument forwards DataBindingUtil's default component.
 */
package com.norrinex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.home.R;
import com.norrinex.home.view.activity.HomeMainActivity;

public abstract class ActivityHomeMainBinding extends ViewDataBinding {
  @Bindable
  protected HomeMainActivity.OnClickEventListener mOnClickEventListener;

  /**
   * No view fields are exposed, so only the shared ViewDataBinding state is passed up. The
   * concrete subclass keeps the root layout itself.
   */
  protected ActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickEventListener(@Nullable HomeMainActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public HomeMainActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMainBinding>inflateInternal(inflater, R.layout.activity_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMainBinding>inflateInternal(inflater, R.layout.activity_home_main, null, false, component);
  }

  public static ActivityHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeMainBinding)bind(component, view, R.layout.activity_home_main);
  }
}
