/*
 * Holds the year and week selectors, their labels, the history area and the list container, plus
 * the click listener variable for the week statistics layout. The static inflate and bind methods
 * resolve R.layout.fragment_statistics_by_week into the concrete binding. A caller inflates or
 * binds once, keeps the returned object and sets the listener, and the subclass installs it at its
 * next rebind.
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
import com.norrinex.healthy.view.fragment.StatisticsByWeekFragment;

/**
 * Typed view holder for R.layout.fragment_statistics_by_week: the year and week selectors with
 * their labels, the history area the week pop-up is shown over, the list container, and the
 * fragment's click listener.
 */
public abstract class FragmentStatisticsByWeekBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout historyArea;

  @NonNull
  public final FrameLayout historyListContent;

  @NonNull
  public final LinearLayout selectWeekNumber;

  @NonNull
  public final LinearLayout selectYear;

  @NonNull
  public final TextView weekNumber;

  @NonNull
  public final TextView year;

  /**
   * One listener serves both selectors. The subclass installs the same wrapper on each, so
   * onClickEvent must tell them apart by the view it receives.
   */
  @Bindable
  protected StatisticsByWeekFragment.OnClickEventListener mOnClickEventListener;

  /**
   * View arguments follow the alphabetical order of the field names.
   */
  protected FragmentStatisticsByWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout historyArea, FrameLayout historyListContent,
      LinearLayout selectWeekNumber, LinearLayout selectYear, TextView weekNumber, TextView year) {
    // _localFieldCount is 0 in the subclass, since this layout observes no fields. Each view stays
    // final for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyArea = historyArea;
    this.historyListContent = historyListContent;
    this.selectWeekNumber = selectWeekNumber;
    this.selectYear = selectYear;
    this.weekNumber = weekNumber;
    this.year = year;
  }

  /**
   * Setting the listener rebinds the click listeners of select_year and select_week_number.
   */
  public abstract void setOnClickEventListener(
      @Nullable StatisticsByWeekFragment.OnClickEventListener onClickEventListener);

  @Nullable
  public StatisticsByWeekFragment.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static FragmentStatisticsByWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone with the default component, and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsByWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root takes that parent's layout params; attachToRoot true also adds the
    // root as a child of the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsByWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsByWeekBinding>inflateInternal(inflater, R.layout.fragment_statistics_by_week, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsByWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The form that takes an explicit component. inflateInternal inflates the layout and returns
    // the binding made for it.
    return ViewDataBinding.<FragmentStatisticsByWeekBinding>inflateInternal(inflater, R.layout.fragment_statistics_by_week, null, false, component);
  }

  public static FragmentStatisticsByWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsByWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout and narrows the result to this
    // type.
    return (FragmentStatisticsByWeekBinding)bind(component, view, R.layout.fragment_statistics_by_week);
  }
}
