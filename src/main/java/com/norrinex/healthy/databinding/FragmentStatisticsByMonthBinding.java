/*
 * Holds the month selector, its label and the list container, plus the click listener variable for
 * the month statistics layout. The static inflate and bind methods resolve
 * R.layout.fragment_statistics_by_month into the concrete binding. A caller inflates or binds
 * once, keeps the returned object and then sets the listener on it, and the subclass applies that
 * listener at its next rebind.
 */
package com.norrinex.healthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.healthy.R;
import com.norrinex.healthy.view.fragment.StatisticsByMonthFragment;

/**
 * Typed view holder for R.layout.fragment_statistics_by_month: the month selector, its label, the
 * container for the history list, and the fragment's click listener.
 */
public abstract class FragmentStatisticsByMonthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout historyListContent;

  @NonNull
  public final LinearLayout selectYearMonth;

  @NonNull
  public final TextView yearMonth;

  /**
   * Read by the subclass on each rebind. A null value leaves select_year_month with no click
   * listener.
   */
  @Bindable
  protected StatisticsByMonthFragment.OnClickEventListener mOnClickEventListener;

  /**
   * View arguments follow the alphabetical order of the field names.
   */
  protected FragmentStatisticsByMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout historyListContent, LinearLayout selectYearMonth,
      TextView yearMonth) {
    // _localFieldCount is 0 in the subclass, because this layout observes no fields. Each view
    // stays final for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyListContent = historyListContent;
    this.selectYearMonth = selectYearMonth;
    this.yearMonth = yearMonth;
  }

  /**
   * Setting the listener rebinds the click listener of select_year_month.
   */
  public abstract void setOnClickEventListener(
      @Nullable StatisticsByMonthFragment.OnClickEventListener onClickEventListener);

  @Nullable
  public StatisticsByMonthFragment.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static FragmentStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToRoot false,
    // using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root takes that parent's layout params; attachToRoot true also adds the
    // root as a child of the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsByMonthBinding>inflateInternal(inflater, R.layout.fragment_statistics_by_month, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentStatisticsByMonthBinding>inflateInternal(inflater, R.layout.fragment_statistics_by_month, null, false, component);
  }

  public static FragmentStatisticsByMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsByMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout and narrows the result to this
    // type.
    return (FragmentStatisticsByMonthBinding)bind(component, view, R.layout.fragment_statistics_by_month);
  }
}
