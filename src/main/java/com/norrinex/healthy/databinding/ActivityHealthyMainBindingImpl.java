/*
 * Binds activity_healthy_main by mapping only the root LinearLayout; it stores the click listener
 * but writes it into no view. The public constructor maps one slot (index 0, the root), with no
 * included layouts and no id table, and passes that array to the private constructor. The private
 * constructor stores the root, tags it and schedules a first rebind. mDirtyFlags, guarded by
 * synchronizing on this, tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.norrinex.healthy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.healthy.BR;
import com.norrinex.healthy.view.activity.HealthyMainActivity;

public class ActivityHealthyMainBindingImpl extends ActivityHealthyMainBinding {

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

  public ActivityHealthyMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityHealthyMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that the binding can later be found again from that
    // view.
    setRootTag(root);
    // Java runs the mDirtyFlags initializer right after super() returns, so the all-ones start
    // value is overwritten here with 0x2. hasPendingBindings then reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the listener id is accepted and any other id returns false; a value of the wrong type
    // fails the cast with a ClassCastException.
    if (BR.onClickEventListener == variableId) {
      setOnClickEventListener((HealthyMainActivity.OnClickEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickEventListener(@Nullable HealthyMainActivity.OnClickEventListener OnClickEventListener) {
    this.mOnClickEventListener = OnClickEventListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
