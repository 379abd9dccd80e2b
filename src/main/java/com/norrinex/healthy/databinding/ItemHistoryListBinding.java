/*
 * Declares the typed binding for R.layout.item_history_list, one row per day. It exposes the
 * nested RecyclerView and holds the day bean, while the subclass binds the date text. Every
 * inflate and bind overload resolves through that layout id. Those without a component argument
 * pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.healthy.R;
import com.norrinex.net.entity.DetectHistoricalResponseBean;

/**
 * Binding for one day of the history list: the day's date and the nested list of that day's
 * readings.
 */
public abstract class ItemHistoryListBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. The binding never sets this list's adapter or data.
   */
  @NonNull
  public final RecyclerView historyDetailList;

  /**
   * Named detectHistoricalBean, but it holds one day of the response, not a single reading.
   */
  @Bindable
  protected DetectHistoricalResponseBean.DataListBean mDetectHistoricalBean;

  protected ItemHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyDetailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyDetailList = historyDetailList;
  }

  /**
   * The shown implementation stores the bean, sets dirty bit 0x1 and requests a rebind, so the
   * date refreshes on the next pass.
   */
  public abstract void setDetectHistoricalBean(@Nullable DetectHistoricalResponseBean.DataListBean detectHistoricalBean);

  @Nullable
  public DetectHistoricalResponseBean.DataListBean getDetectHistoricalBean() {
    return mDetectHistoricalBean;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemHistoryListBinding>inflateInternal(inflater, R.layout.item_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row is returned detached.
    return ViewDataBinding.<ItemHistoryListBinding>inflateInternal(inflater, R.layout.item_history_list, null, false, component);
  }

  public static ItemHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_history_list.
    return (ItemHistoryListBinding)bind(component, view, R.layout.item_history_list);
  }
}
