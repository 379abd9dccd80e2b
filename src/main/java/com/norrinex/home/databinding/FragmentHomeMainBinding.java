/*
 * Declares the binding for the home fragment layout and exposes four views as public final fields:
 * the banner, the pull-to-refresh container, the unbind tip text and the today-mission list. Two
 * variables are held in protected @Bindable fields: a HomeMainViewModel whose data drives the
 * measurement text views, and a HomeFragment.OnClickEventListener. Subclasses set both through
 * abstract setters, and the getters return whatever was last set, possibly null. The inflate and
 * bind overloads create or attach the binding for fragment_home_main, passing DataBindingUtil's
 * default component when none is given.
 */
package com.norrinex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.norrinex.home.R;
import com.norrinex.home.mvvm.viewmodel.HomeMainViewModel;
import com.norrinex.home.view.fragment.HomeFragment;
import com.hanter.xpulltorefresh.PullToRefreshLayout;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {
  /**
   * These four views are for callers to configure in code; none of them is written by this
   * layout's bindings.
   */
  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final PullToRefreshLayout refresh;

  @NonNull
  public final TextView tipForUnbind;

  @NonNull
  public final RecyclerView todayMissionList;

  @Bindable
  protected HomeMainViewModel mHomeMainViewModel;

  @Bindable
  protected HomeFragment.OnClickEventListener mOnClickEventListener;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * listeners. The concrete subclass passes 1, for the view model's observable data field.
   */
  protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerGuideContent, PullToRefreshLayout refresh, TextView tipForUnbind,
      RecyclerView todayMissionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuideContent = bannerGuideContent;
    this.refresh = refresh;
    this.tipForUnbind = tipForUnbind;
    this.todayMissionList = todayMissionList;
  }

  /**
   * The implementation marks the view-model bit dirty, notifies observers and schedules a rebind
   * of the measurement views.
   */
  public abstract void setHomeMainViewModel(@Nullable HomeMainViewModel homeMainViewModel);

  @Nullable
  public HomeMainViewModel getHomeMainViewModel() {
    return mHomeMainViewModel;
  }

  /**
   * Unlike the view model, the implementation only stores this value and schedules no rebind.
   */
  public abstract void setOnClickEventListener(@Nullable HomeFragment.OnClickEventListener onClickEventListener);

  @Nullable
  public HomeFragment.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
  }

  public static FragmentHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
  }
}
