/*
 * Declares the binding type for the activity_my_news layout. It exposes the news RecyclerView and
 * a DaisyRefreshLayout as public fields and holds a MyNewsMainViewModel variable. The implementing
 * class passes both views to the constructor and reacts to setViewModel. The static inflate and
 * bind factories resolve to ViewDataBinding with R.layout.activity_my_news, using the default
 * component when none is given.
 */
package com.norrinex.mine.databinding;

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
import com.norrinex.mine.R;
import com.norrinex.mine.mvvm.viewmodel.MyNewsMainViewModel;

public abstract class ActivityMyNewsBinding extends ViewDataBinding {
  /**
   * Receives, in executeBindings, the layout manager chosen from the view model's orientation
   * value.
   */
  @NonNull
  public final RecyclerView myNewsList;

  /**
   * Receives the refresh and load-more switches and the three commands from the view model.
   */
  @NonNull
  public final DaisyRefreshLayout refreshMyNewsList;

  // variables
  @Bindable
  protected MyNewsMainViewModel mViewModel;

  protected ActivityMyNewsBinding(Object _bindingComponent, android.view.View _root,
      int localFieldCount, RecyclerView myNewsList, DaisyRefreshLayout refreshMyNewsList) {
    super(_bindingComponent, _root, localFieldCount);
    this.myNewsList = myNewsList;
    this.refreshMyNewsList = refreshMyNewsList;
  }
  /**
   * The implementation marks the model dirty and requests a rebind, so assigning a model refreshes
   * both views.
   */
  public abstract void setViewModel(@Nullable MyNewsMainViewModel ViewModel);
  @Nullable
  public MyNewsMainViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Works like the shorter overloads but lets the caller choose the parent and whether to
    // attach.
    return ViewDataBinding.<ActivityMyNewsBinding>inflateInternal(inflater, R.layout.activity_my_news, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNewsBinding>inflateInternal(inflater, R.layout.activity_my_news, null, false, component);
  }
  public static ActivityMyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyNewsBinding)bind(component, view, R.layout.activity_my_news);
  }
}
