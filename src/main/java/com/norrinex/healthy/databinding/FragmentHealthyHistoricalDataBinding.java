/*
 * Gives typed access to the data binding for fragment_healthy_historical_data, which exposes one
 * RecyclerView and has no binding variables. The view reference is final and set once in the
 * constructor. The inflate and bind overloads all pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the non-deprecated forms supplying
 * the default component. Because there are no variables, this type has no setters or getters
 * beyond the view field.
 */
package com.norrinex.healthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.healthy.R;

public abstract class FragmentHealthyHistoricalDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyList;

  protected FragmentHealthyHistoricalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
  }

  @NonNull
  public static FragmentHealthyHistoricalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthyHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthyHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves only for layout parameters unless attachToRoot is true, in which case the
    // inflated views are added to it.
    return ViewDataBinding.<FragmentHealthyHistoricalDataBinding>inflateInternal(inflater, R.layout.fragment_healthy_historical_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHealthyHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthyHistoricalDataBinding>inflateInternal(inflater, R.layout.fragment_healthy_historical_data, null, false, component);
  }

  public static FragmentHealthyHistoricalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthyHistoricalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's plain ViewDataBinding to this layout's type.
    return (FragmentHealthyHistoricalDataBinding)bind(component, view, R.layout.fragment_healthy_historical_data);
  }
}
