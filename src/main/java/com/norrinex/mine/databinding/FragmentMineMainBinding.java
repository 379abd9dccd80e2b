/*
 * Declares the binding contract for the fragment_mine_main layout. It exposes the seven id-bearing
 * views as final fields and holds two bindable variables, a click listener and a
 * MineMainViewModel, whose setters a concrete subclass implements. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding, which returns the matching concrete binding.
 */
package com.norrinex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.mine.R;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.mine.view.fragment.MineFragment;
import com.hanter.xpulltorefresh.PullToRefreshLayout;

public abstract class FragmentMineMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout healthRecords;

  @NonNull
  public final FrameLayout mineDevice;

  @NonNull
  public final FrameLayout myMsg;

  @NonNull
  public final FrameLayout myReport;

  @NonNull
  public final PullToRefreshLayout refresh;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView unreadCount;

  /**
   * Protected so the subclass setters can write it. The getter returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected MineFragment.OnClickEventListener mOnClickEventListener;

  @Bindable
  protected MineMainViewModel mMineMainViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected FragmentMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout healthRecords, FrameLayout mineDevice, FrameLayout myMsg, FrameLayout myReport,
      PullToRefreshLayout refresh, ImageView setting, TextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthRecords = healthRecords;
    this.mineDevice = mineDevice;
    this.myMsg = myMsg;
    this.myReport = myReport;
    this.refresh = refresh;
    this.setting = setting;
    this.unreadCount = unreadCount;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The views change on the
   * next pass, not inside this call.
   */
  public abstract void setOnClickEventListener(@Nullable MineFragment.OnClickEventListener bean);

  @Nullable
  public MineFragment.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  public abstract void setMineMainViewModel(@Nullable MineMainViewModel bean);

  @Nullable
  public MineMainViewModel getMineMainViewModel() {
    return mMineMainViewModel;
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root is used only for layout parameters.
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, null, false, component);
  }

  @NonNull
  public static FragmentMineMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast succeeds only if the view comes from
    // fragment_mine_main.
    return (FragmentMineMainBinding)bind(component, view, R.layout.fragment_mine_main);
  }
}
