/*
 * Gives typed access to the data binding for the fragment_healthy_main layout. It exposes nine
 * laid-out views and two binding variables: a HealthyMainViewModel and a
 * HealthyFragment.OnClickEventListener. The view references are final and are set once by the
 * constructor from the views the subclass maps. The subclass sets the variables through the
 * abstract setters, and the getters return whatever was last stored. All inflate overloads
 * converge on ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * converge on ViewDataBinding.bind with it.
 */
package com.norrinex.healthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.healthy.R;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;
import com.norrinex.healthy.view.fragment.HealthyFragment;
import com.hanter.xpulltorefresh.PullToRefreshLayout;

public abstract class FragmentHealthyMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkMore;

  @NonNull
  public final FrameLayout historyListContent;

  @NonNull
  public final RadioGroup identitySwitch;

  @NonNull
  public final TextView moreProposal;

  @NonNull
  public final RadioButton oneself;

  /**
   * Typed as the PullToRefreshLayout from the imported xpulltorefresh library rather than as a
   * platform view.
   */
  @NonNull
  public final PullToRefreshLayout refresh;

  @NonNull
  public final RadioButton relatives;

  @NonNull
  public final NestedScrollView scrollArea;

  @NonNull
  public final TextView tipForUnbind;

  @Bindable
  protected HealthyMainViewModel mHealthyMainViewModel;

  @Bindable
  protected HealthyFragment.OnClickEventListener mOnClickEventListener;

  /**
   * The component, root and observed-field count go to the superclass first; the nine views are
   * then stored in the order of these parameters, which callers must match exactly.
   */
  protected FragmentHealthyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkMore, FrameLayout historyListContent, RadioGroup identitySwitch,
      TextView moreProposal, RadioButton oneself, PullToRefreshLayout refresh,
      RadioButton relatives, NestedScrollView scrollArea, TextView tipForUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMore = checkMore;
    this.historyListContent = historyListContent;
    this.identitySwitch = identitySwitch;
    this.moreProposal = moreProposal;
    this.oneself = oneself;
    this.refresh = refresh;
    this.relatives = relatives;
    this.scrollArea = scrollArea;
    this.tipForUnbind = tipForUnbind;
  }

  /**
   * Abstract so that the concrete binding decides how a new view model is stored and whether it
   * triggers a rebind.
   */
  public abstract void setHealthyMainViewModel(@Nullable HealthyMainViewModel healthyMainViewModel);

  @Nullable
  public HealthyMainViewModel getHealthyMainViewModel() {
    // Returns null until a view model has been set.
    return mHealthyMainViewModel;
  }

  public abstract void setOnClickEventListener(
      @Nullable HealthyFragment.OnClickEventListener onClickEventListener);

  @Nullable
  public HealthyFragment.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static FragmentHealthyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_healthy_main under the optional root and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentHealthyMainBinding>inflateInternal(inflater, R.layout.fragment_healthy_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHealthyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthyMainBinding>inflateInternal(inflater, R.layout.fragment_healthy_main, null, false, component);
  }

  public static FragmentHealthyMainBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthyMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthyMainBinding)bind(component, view, R.layout.fragment_healthy_main);
  }
}
