/*
 * Gives typed access to the views of the activity_banner_information layout, which has one text
 * view held as content. The inflate overloads create the layout's views and their binding in one
 * step. The bind overloads attach a binding to a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to the variant that does
 * the work.
 */
package com.norrinex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.home.R;

public abstract class ActivityBannerInformationBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the concrete binding finds for the content id.
   * The layout has no variables, so callers write to this view directly.
   */
  @NonNull
  public final TextView content;

  protected ActivityBannerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityBannerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerInformationBinding>inflateInternal(inflater, R.layout.activity_banner_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerInformationBinding>inflateInternal(inflater, R.layout.activity_banner_information, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_banner_information, because the
   * component variant casts the result of binding that layout id to this type.
   */
  public static ActivityBannerInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBannerInformationBinding)bind(component, view, R.layout.activity_banner_information);
  }
}
