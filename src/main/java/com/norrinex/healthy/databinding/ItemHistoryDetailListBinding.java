/*
 * Declares the typed binding for R.layout.item_history_detail_list. It holds the divider view and
 * the reading bean, and its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass implements
 * setDetectHistoricalDetailBean and copies the bean's values into the views. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.norrinex.net.entity.DetectHistoricalBean;

/**
 * Binding for one reading of a day's history: time, pressures, heartbeat, result and the divider
 * below the row.
 */
public abstract class ItemHistoryDetailListBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned. The binding writes nothing to this
   * view.
   */
  @NonNull
  public final View spaceLine;

  /**
   * Write this only through the setter, which also flags the change and requests a rebind.
   * Assigning the field directly would leave the views showing old values.
   */
  @Bindable
  protected DetectHistoricalBean mDetectHistoricalDetailBean;

  protected ItemHistoryDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spaceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceLine = spaceLine;
  }

  public abstract void setDetectHistoricalDetailBean(@Nullable DetectHistoricalBean detectHistoricalDetailBean);

  @Nullable
  public DetectHistoricalBean getDetectHistoricalDetailBean() {
    return mDetectHistoricalDetailBean;
  }

  @NonNull
  public static ItemHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it, as
    // LayoutInflater does.
    return ViewDataBinding.<ItemHistoryDetailListBinding>inflateInternal(inflater, R.layout.item_history_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row gets no layout params from a parent and stays detached.
    return ViewDataBinding.<ItemHistoryDetailListBinding>inflateInternal(inflater, R.layout.item_history_detail_list, null, false, component);
  }

  public static ItemHistoryDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_history_detail_list.
    return (ItemHistoryDetailListBinding)bind(component, view, R.layout.item_history_detail_list);
  }
}
