/*
 * Declares the binding type for the activity_mine_main layout. It holds one bindable click
 * listener for MineMainActivity and offers static factories that either inflate the layout or bind
 * a view that is already inflated. The non-deprecated inflate and bind overloads pass the default
 * DataBindingComponent to their deprecated counterparts, which call into ViewDataBinding with the
 * layout id; subclasses supply the setter.
 */
package com.norrinex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.mine.R;

public abstract class ActivityMineMainBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.norrinex.mine.view.activity.MineMainActivity.OnClickEventListener mOnClickEventListener;

  protected ActivityMineMainBinding(Object _bindingComponent, android.view.View _root,
      int localFieldCount) {
    super(_bindingComponent, _root, localFieldCount);
  }
  /**
   * Abstract, so the implementing class decides whether setting the listener marks anything dirty.
   */
  public abstract void setOnClickEventListener(@Nullable com.norrinex.mine.view.activity.MineMainActivity.OnClickEventListener OnClickEventListener);
  @Nullable
  public com.norrinex.mine.view.activity.MineMainActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }
  @NonNull
  public static ActivityMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null when there is
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineMainBinding>inflateInternal(inflater, R.layout.activity_mine_main, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root is inflated without parent layout params and is
    // not attached.
    return ViewDataBinding.<ActivityMineMainBinding>inflateInternal(inflater, R.layout.activity_mine_main, null, false, component);
  }
  public static ActivityMineMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMineMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding from an existing view using this layout's id, then casts the result to
    // this type.
    return (ActivityMineMainBinding)bind(component, view, R.layout.activity_mine_main);
  }
}
