/*
 * Declares the typed binding for the main screen: the view pager that holds the pages, the three
 * bottom TabView fields and the click-listener variable. ActivityFamilyMainViewBindingImpl
 * supplies the views from its bindings array and attaches one shared listener to the three tabs
 * but not to the pager. The inflate and bind helpers all end in inflateInternal or the bind path
 * for R.layout.activity_family_main_view. There, DataBinderMapperImpl checks the root tag
 * layout/activity_family_main_view_0 and builds the Impl.
 */
package com.norrinex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.NoScrollViewPager;
import com.norrinex.common.view.tab.TabView;
import com.norrinex.main.R;
import com.norrinex.main.view.activity.HypertensionMainActivity;

/**
 * Typed access to activity_family_main_view: the page container and the three bottom tabs. The
 * click listener is the only variable.
 */
public abstract class ActivityFamilyMainViewBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager contentViewPager;

  @NonNull
  public final TabView tabHealthy;

  @NonNull
  public final TabView tabHome;

  @NonNull
  public final TabView tabMine;

  /**
   * This is set through setOnClickEventListener, which stores it, raises the dirty flag and
   * requests a rebind. The tabs receive it only once executeBindings runs.
   */
  @Bindable
  protected HypertensionMainActivity.OnClickEventListener mOnClickEventListener;

  /**
   * The argument order differs from the bindings slots: the Impl passes slot 4 as
   * contentViewPager, slot 2 as tabHealthy, slot 1 as tabHome and slot 3 as tabMine. Swapping two
   * TabView arguments would therefore mix up the tabs without any error.
   */
  protected ActivityFamilyMainViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollViewPager contentViewPager, TabView tabHealthy,
      TabView tabHome, TabView tabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewPager = contentViewPager;
    this.tabHealthy = tabHealthy;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
  }

  /**
   * A null listener removes the click listener from all three tabs at the next rebind.
   */
  public abstract void setOnClickEventListener(@Nullable HypertensionMainActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public HypertensionMainActivity.OnClickEventListener getOnClickEventListener() {
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivityFamilyMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyMainViewBinding>inflateInternal(inflater, R.layout.activity_family_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated view unattached.
    return ViewDataBinding.<ActivityFamilyMainViewBinding>inflateInternal(inflater, R.layout.activity_family_main_view, null, false, component);
  }

  @NonNull
  public static ActivityFamilyMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the activity_family_main_view root tag, or the mapper throws
    // IllegalArgumentException.
    return (ActivityFamilyMainViewBinding)bind(component, view, R.layout.activity_family_main_view);
  }
}
