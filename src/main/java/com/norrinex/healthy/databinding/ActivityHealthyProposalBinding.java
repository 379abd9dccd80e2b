/*
 * Gives typed access to the data binding for the activity_healthy_proposal layout, with a single
 * HealthyProposalActivity.OnClickEventListener variable. The two non-deprecated inflate overloads
 * supply the default binding component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with this layout id, while both bind overloads call
 * ViewDataBinding.bind with it. The listener field is written through the abstract setter in the
 * subclass and read back by the getter.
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
import com.norrinex.healthy.view.activity.HealthyProposalActivity;

public abstract class ActivityHealthyProposalBinding extends ViewDataBinding {
  @Bindable
  protected HealthyProposalActivity.OnClickEventListener mOnClickEventListener;

  protected ActivityHealthyProposalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickEventListener(
      @Nullable HealthyProposalActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public HealthyProposalActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivityHealthyProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthyProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthyProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the layout take its layout parameters from root
    // without being added to it.
    return ViewDataBinding.<ActivityHealthyProposalBinding>inflateInternal(inflater, R.layout.activity_healthy_proposal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthyProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and the
    // caller must place it in a view hierarchy.
    return ViewDataBinding.<ActivityHealthyProposalBinding>inflateInternal(inflater, R.layout.activity_healthy_proposal, null, false, component);
  }

  public static ActivityHealthyProposalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthyProposalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthyProposalBinding)bind(component, view, R.layout.activity_healthy_proposal);
  }
}
