/*
 * Typed access to activity_private_information's WebView, plus static inflate and bind entry
 * points for that layout. With no variables there is no setter. Each overload passes the layout id
 * to ViewDataBinding, and the login mapper supplies the concrete
 * ActivityPrivateInformationBindingImpl when the root tag matches.
 */
package com.norrinex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrinex.login.R;

/**
 * Binding for activity_private_information. Its only view with an id is the WebView
 * contentWebView. The layout declares no variables.
 */
public abstract class ActivityPrivateInformationBinding extends ViewDataBinding {
  @NonNull
  public final WebView contentWebView;

  protected ActivityPrivateInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's bindings array, so it always refers to the WebView in this
    // binding's own view tree.
    this.contentWebView = contentWebView;
  }

  @NonNull
  public static ActivityPrivateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and leaves the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id must stay R.layout.activity_private_information, because the mapper picks the
    // implementation from it and the returned object is typed as this class.
    return ViewDataBinding.<ActivityPrivateInformationBinding>inflateInternal(inflater, R.layout.activity_private_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<ActivityPrivateInformationBinding>inflateInternal(inflater, R.layout.activity_private_information, null, false, component);
  }

  @NonNull
  public static ActivityPrivateInformationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the activity_private_information root tag, or the mapper throws
    // IllegalArgumentException.
    return (ActivityPrivateInformationBinding)bind(component, view, R.layout.activity_private_information);
  }
}
