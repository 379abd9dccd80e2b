/*
 * Declares the binding for one row of the today-mission list. The row's FrameLayout is exposed as
 * area, and a single TodayMissionBean.DataListBean variable holds the row's data. Subclasses set
 * that variable through the abstract setter; the getter returns the last value, or null before any
 * is set. The inflate overloads build a new row view with its binding, and the bind overloads
 * attach a binding to an existing row view, using DataBindingUtil's default component when none is
 * passed.
 */
package com.norrinex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.home.R;
import com.norrinex.net.entity.TodayMissionBean;

public abstract class ItemTodayMissionListBinding extends ViewDataBinding {
  /**
   * The row's root container, which the concrete binding takes from slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout area;

  @Bindable
  protected TodayMissionBean.DataListBean mTodayMissionBean;

  protected ItemTodayMissionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout area) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind that rewrites the
   * row's four text views.
   */
  public abstract void setTodayMissionBean(@Nullable TodayMissionBean.DataListBean todayMissionBean);

  @Nullable
  public TodayMissionBean.DataListBean getTodayMissionBean() {
    return mTodayMissionBean;
  }

  @NonNull
  public static ItemTodayMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodayMissionListBinding>inflateInternal(inflater, R.layout.item_today_mission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTodayMissionListBinding>inflateInternal(inflater, R.layout.item_today_mission_list, null, false, component);
  }

  public static ItemTodayMissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayMissionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTodayMissionListBinding)bind(component, view, R.layout.item_today_mission_list);
  }
}
