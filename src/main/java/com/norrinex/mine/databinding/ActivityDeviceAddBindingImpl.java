/*
 * Concrete binding that links the click listener variable to the addRightNow view.
 * setOnClickEventListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears mDirtyFlags under the lock, wraps the listener in a
 * reused OnClickListenerImpl and installs it on addRightNow, or installs null when the listener is
 * null. invalidateAll sets bit 0x2, so the first pass after construction runs even before any
 * variable is set.
 */
package com.norrinex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.mine.BR;
import com.norrinex.mine.view.activity.DeviceAddActivity;

public class ActivityDeviceAddBindingImpl extends ActivityDeviceAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  private OnClickListenerImpl mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener;

  // Field, including all dirty bits (dirty bits are used to represent if a field is dirty or not).
  private long mDirtyFlags = -1L;

  public ActivityDeviceAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the number of views to map: index 0 is the root LinearLayout and index 1 is
    // addRightNow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: nothing observable is tracked, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        );
    // Clears the tags that the views carried from the layout now that they are mapped; setRootTag
    // then records this binding on the root.
    this.addRightNow.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means "rebind everything"; the 0x3 mask in executeBindings covers it together with
      // the listener bit 0x1.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it comes from invalidateAll or from the listener
      // setter.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the onClickEventListener id is accepted; any other id returns false and changes
    // nothing.
    if (BR.onClickEventListener == variableId) {
      setOnClickEventListener((DeviceAddActivity.OnClickEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickEventListener(@Nullable DeviceAddActivity.OnClickEventListener OnClickEventListener) {
    this.mOnClickEventListener = OnClickEventListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickEventListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener androidViewViewOnClickListenerCCSimplifyGetNotesAndBigcardActivityOnClickAndroidViewView1 = null;
    DeviceAddActivity.OnClickEventListener onClickEventListener = mOnClickEventListener;

    // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the
    // listener, possibly null, is applied; after a later set the flags are 0x1, which passes as
    // well.
    if ((dirtyFlags & 0x3L) != 0) {
      if (onClickEventListener != null) {
        // A single wrapper is created lazily and reused; setValue only swaps its target, so
        // repeated binds allocate nothing.
        if (mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener == null) {
          mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener.setValue(onClickEventListener);
        androidViewViewOnClickListenerCCSimplifyGetNotesAndBigcardActivityOnClickAndroidViewView1 = mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When the listener is null the local variable stays null, which clears any listener
      // installed before.
      this.addRightNow.setOnClickListener(androidViewViewOnClickListenerCCSimplifyGetNotesAndBigcardActivityOnClickAndroidViewView1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private DeviceAddActivity.OnClickEventListener value;
    public OnClickListenerImpl setValue(DeviceAddActivity.OnClickEventListener value) {
      this.value = value;
      // Returns null for a null value, so a caller can use the result directly as "no listener".
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickEvent(arg0); 
    }
  }
}
