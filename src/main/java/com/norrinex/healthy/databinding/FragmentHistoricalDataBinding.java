/*
 * Gives typed access to the history list and its refresh layout, and holds the view model variable
 * for the historical data layout. The static inflate and bind methods turn the layout id, or an
 * already inflated view, into a concrete binding through ViewDataBinding. Setting the view model
 * on that concrete binding pushes its values into the two views.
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

import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.healthy.R;
import com.norrinex.healthy.mvvm.viewmodel.HistoricalDataMainViewModel;

/**
 * Binding for fragment_historical_data. It exposes the history list and its refresh layout and
 * holds a HistoricalDataMainViewModel variable.
 */
public abstract class FragmentHistoricalDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final DaisyRefreshLayout refreshHistoryList;

  // variables
  @Bindable
  protected HistoricalDataMainViewModel mViewModel;

  /**
   * The views arrive already found by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks, which is 1 in FragmentHistoricalDataBindingImpl for the
   * orientation field.
   */
  protected FragmentHistoricalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyList, DaisyRefreshLayout refreshHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.refreshHistoryList = refreshHistoryList;
  }

  /**
   * A null view model is accepted; the subclass then binds default values, false for both switches
   * and null for every command.
   */
  public abstract void setViewModel(@Nullable HistoricalDataMainViewModel viewModel);

  @Nullable
  public HistoricalDataMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoricalDataBinding>inflateInternal(inflater, R.layout.fragment_historical_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoricalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated standalone, and the caller must
    // add it to a view tree itself.
    return ViewDataBinding.<FragmentHistoricalDataBinding>inflateInternal(inflater, R.layout.fragment_historical_data, null, false, component);
  }

  public static FragmentHistoricalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoricalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout and narrows the general
    // ViewDataBinding result to this type.
    return (FragmentHistoricalDataBinding)bind(component, view, R.layout.fragment_historical_data);
  }
}
