/*
 * Declares the typed binding for R.layout.view_pop_week_select. It exposes the cancel and confirm
 * texts and the CalendarVertical as final fields set by the constructor. The only variable is the
 * WeekSelectWindow listener, kept in a field with a getter, and the subclass implements its
 * setter. Every inflate and bind overload ends in ViewDataBinding with that layout id. Those
 * without a component argument use DataBindingUtil's default component.
 */
package com.norrinex.healthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.demons.calendar.CalendarVertical;
import com.norrinex.healthy.R;
import com.norrinex.healthy.view.widget.WeekSelectWindow;

/**
 * Typed view holder for R.layout.view_pop_week_select: the cancel and confirm texts, the vertical
 * calendar, and the popup's click listener.
 */
public abstract class ViewPopWeekSelectBinding extends ViewDataBinding {
  /**
   * These view fields are final, so the binding keeps the same view objects for its whole life.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Exposed for direct use. Nothing in this class configures the calendar.
   */
  @NonNull
  public final CalendarVertical mnCalendarVertical;

  /**
   * The listener's method is onClick, not onClickEvent as in the other layouts.
   */
  @Bindable
  protected WeekSelectWindow.OnClickListener mOnClickEventListener;

  /**
   * The subclass passes in the three views after mapping the layout. _localFieldCount tells the
   * base class how many observables it tracks.
   */
  protected ViewPopWeekSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, CalendarVertical mnCalendarVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.mnCalendarVertical = mnCalendarVertical;
  }

  /**
   * Setting the listener rebinds the click listeners of cancel and confirm.
   */
  public abstract void setOnClickEventListener(@Nullable WeekSelectWindow.OnClickListener onClickEventListener);

  @Nullable
  public WeekSelectWindow.OnClickListener getOnClickEventListener() {
    // Returns the last listener set, or null if none has been set.
    return mOnClickEventListener;
  }

  @NonNull
  public static ViewPopWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the popup content to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewPopWeekSelectBinding>inflateInternal(inflater, R.layout.view_pop_week_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopWeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the popup root is returned detached and without parent layout params.
    return ViewDataBinding.<ViewPopWeekSelectBinding>inflateInternal(inflater, R.layout.view_pop_week_select, null, false, component);
  }

  public static ViewPopWeekSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopWeekSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_pop_week_select.
    return (ViewPopWeekSelectBinding)bind(component, view, R.layout.view_pop_week_select);
  }
}
