/*
 * Concrete binding for the home activity layout: it holds the root LinearLayout and stores the
 * click listener passed in by id or by setter. No view in the layout reads the listener, so a
 * rebind only clears the dirty flags, and the listener is kept for getOnClickEventListener. The
 * flag word starts fully set, invalidateAll narrows it to bit 0x2, and executeBindings resets it
 * to zero.
 */
package com.norrinex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.home.BR;

public class ActivityHomeMainBindingImpl extends ActivityHomeMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 1 means only the root is bound. There are no includes and no id map, so the root
    // is the single entry, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityHomeMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // Only BR.onClickEventListener is accepted; any other id returns false and leaves the
      // binding unchanged. A value of the wrong type makes the cast throw ClassCastException.
      if (BR.onClickEventListener == variableId) {
        setOnClickEventListener((com.norrinex.home.view.activity.HomeMainActivity.OnClickEventListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnClickEventListener(@Nullable com.norrinex.home.view.activity.HomeMainActivity.OnClickEventListener OnClickEventListener) {

    // Only stores the reference. No dirty bit is set and no rebind is requested, because
    // executeBindings reads nothing.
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
  /* flag mapping
      flag 0 (0x1L): onClickEventListener
      flag 1 (0x2L): null
    flag mapping end*/
}
