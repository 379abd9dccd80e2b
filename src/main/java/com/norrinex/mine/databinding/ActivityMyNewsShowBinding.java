/*
 * Base binding for the message detail layout, holding only the view model variable. The static
 * inflate and bind overloads resolve the layout by R.layout.activity_my_news_show. The subclass
 * ActivityMyNewsShowBindingImpl implements the setter and observes the fields that drive the three
 * text views.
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

import com.norrinex.mine.R;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;

/**
 * Binding for activity_my_news_show, the message detail screen. It exposes no views; title,
 * publish time and content come from the mineMainViewModel variable.
 */
public abstract class ActivityMyNewsShowBinding extends ViewDataBinding {
  /**
   * The subclass reads this in executeBindings to reach the title, publishTime and noticeContent
   * fields; null leaves all three views with null text.
   */
  @Bindable
  protected MineMainViewModel mMineMainViewModel;

  /**
   * The subclass passes 3, one slot per observed field.
   */
  protected ActivityMyNewsShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass sets dirty bit 0x8 and schedules a rebind, so a new view model has all three of
   * its fields re-read and re-observed.
   */
  public abstract void setMineMainViewModel(@Nullable MineMainViewModel mineMainViewModel);

  @Nullable
  public MineMainViewModel getMineMainViewModel() {
    // Null until set.
    return mMineMainViewModel;
  }

  @NonNull
  public static ActivityMyNewsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyNewsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the root-less form below; only the component and
    // parent handling differ.
    return ViewDataBinding.<ActivityMyNewsShowBinding>inflateInternal(inflater, R.layout.activity_my_news_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyNewsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyNewsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNewsShowBinding>inflateInternal(inflater, R.layout.activity_my_news_show, null, false, component);
  }

  @NonNull
  public static ActivityMyNewsShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyNewsShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyNewsShowBinding)bind(component, view, R.layout.activity_my_news_show);
  }
}
