/*
 * Gives typed access to the data binding for the activity_historical_data layout. It exposes four
 * laid-out views: a FrameLayout, a RadioGroup and two RadioButtons. It also holds a
 * HistoricalDataActivity.OnClickEventListener binding variable. The view references are final and
 * are set once by the constructor from whatever the subclass maps. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach
 * ViewDataBinding.bind with it.
 */
package com.norrinex.healthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.healthy.R;
import com.norrinex.healthy.view.activity.HistoricalDataActivity;

public abstract class ActivityHistoricalDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioButton statisticsByMonth;

  @NonNull
  public final RadioGroup statisticsBySwitch;

  @NonNull
  public final RadioButton statisticsByWeek;

  @Bindable
  protected HistoricalDataActivity.OnClickEventListener mOnClickEventListener;

  protected ActivityHistoricalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, RadioButton statisticsByMonth,
      RadioGroup statisticsBySwitch, RadioButton statisticsByWeek) {
    // The superclass receives the component, root and observed-field count first; the four views
    // are then stored in the order of this constructor's parameters, which the subclass must
    // follow when it passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.statisticsByMonth = statisticsByMonth;
    this.statisticsBySwitch = statisticsBySwitch;
    this.statisticsByWeek = statisticsByWeek;
  }

  public abstract void setOnClickEventListener(
      @Nullable HistoricalDataActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public HistoricalDataActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivityHistoricalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_historical_data under the optional root and returns the binding created
    // for that layout.
    return ViewDataBinding.<ActivityHistoricalDataBinding>inflateInternal(inflater, R.layout.activity_historical_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoricalDataBinding>inflateInternal(inflater, R.layout.activity_historical_data, null, false, component);
  }

  public static ActivityHistoricalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoricalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this overload when the view already exists, for example a view inflated without data
    // binding, so that this layout's binding is attached to it.
    return (ActivityHistoricalDataBinding)bind(component, view, R.layout.activity_historical_data);
  }
}
