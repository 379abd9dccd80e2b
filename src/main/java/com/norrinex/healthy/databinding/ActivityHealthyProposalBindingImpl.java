/*
 * Binds activity_healthy_proposal by mapping only the root LinearLayout and keeping the listener
 * variable without writing it to any view. Construction maps one binding slot, stores the root and
 * calls invalidateAll, which sets a nonzero dirty value and requests a rebind. When the rebind
 * runs, executeBindings resets the flags to zero, so hasPendingBindings returns false until the
 * next invalidateAll. All reads and writes of mDirtyFlags synchronize on this.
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
import com.norrinex.healthy.view.activity.HealthyProposalActivity;

public class ActivityHealthyProposalBindingImpl extends ActivityHealthyProposalBinding {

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

  public ActivityHealthyProposalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 covers only the root at index 0; with both tables null, no other view is
    // collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityHealthyProposalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already run by this point, so this replaces the all-ones value
    // with 0x2 and queues the first rebind.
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
    if (BR.onClickEventListener == variableId) {
      setOnClickEventListener((HealthyProposalActivity.OnClickEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickEventListener(
      @Nullable HealthyProposalActivity.OnClickEventListener OnClickEventListener) {
    // Only stores the listener; no dirty bit is set and requestRebind is not called.
    this.mOnClickEventListener = OnClickEventListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the pending state and writes to no view.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
