/*
 * Base binding for the QR scanning layout. The subclass finds the scanner by its id and hands it
 * to the constructor, and the static inflate and bind overloads all resolve
 * R.layout.activity_scan_qr_code through ViewDataBinding. The listener setter in
 * ActivityScanQrCodeBindingImpl only stores the value, so setting it neither notifies observers
 * nor schedules a rebind.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.norrinex.mine.R;
import com.norrinex.mine.view.activity.ScanQrCodeActivity;

/**
 * Binding for activity_scan_qr_code. It exposes the scanner view and holds the click listener
 * variable, which no view in the layout uses.
 */
public abstract class ActivityScanQrCodeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from slot 1 of the mapped views.
   */
  @NonNull
  public final ZXingView sweepArea;

  @Bindable
  protected ScanQrCodeActivity.OnClickEventListener mOnClickEventListener;

  /**
   * The subclass passes 0, since nothing here is observed.
   */
  protected ActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZXingView sweepArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sweepArea = sweepArea;
  }

  public abstract void setOnClickEventListener(@Nullable ScanQrCodeActivity.OnClickEventListener onClickEventListener);

  @Nullable
  public ScanQrCodeActivity.OnClickEventListener getOnClickEventListener() {
    // Returns the stored listener at once, because the subclass setter writes the field directly.
    return mOnClickEventListener;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, null, false, component);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout instead of creating one.
    return (ActivityScanQrCodeBinding)bind(component, view, R.layout.activity_scan_qr_code);
  }
}
