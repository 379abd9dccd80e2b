/*
 * Declares the binding contract for the item_my_news_list row. It exposes the unreadState view and
 * holds one bindable MyMsgDetailBean under the variable name myMsgResponseBean, whose setter a
 * concrete subclass implements. Instances come from the inflate overloads, or from bind for a view
 * that is already inflated, and each resolves through the item_my_news_list layout id.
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
import com.norrinex.net.entity.MyMsgDetailBean;

public abstract class ItemMyNewsListBinding extends ViewDataBinding {
  @NonNull
  public final View unreadState;

  /**
   * The field type is MyMsgDetailBean even though the variable is named myMsgResponseBean. Callers
   * must pass the detail bean.
   */
  @Bindable
  protected MyMsgDetailBean mMyMsgResponseBean;

  /**
   * unreadState is typed as a plain View, so only View methods are available on it without a cast.
   */
  protected ItemMyNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View unreadState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unreadState = unreadState;
  }

  /**
   * Implementations store the bean and schedule a rebind. The views update on the next pass.
   */
  public abstract void setMyMsgResponseBean(@Nullable MyMsgDetailBean bean);

  @Nullable
  public MyMsgDetailBean getMyMsgResponseBean() {
    return mMyMsgResponseBean;
  }

  @NonNull
  public static ItemMyNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_news_list. When attachToRoot is false, root supplies only layout
    // parameters.
    return ViewDataBinding.<ItemMyNewsListBinding>inflateInternal(inflater, R.layout.item_my_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<ItemMyNewsListBinding>inflateInternal(inflater, R.layout.item_my_news_list, null, false, component);
  }

  @NonNull
  public static ItemMyNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_my_news_list.
    return (ItemMyNewsListBinding)bind(component, view, R.layout.item_my_news_list);
  }
}
