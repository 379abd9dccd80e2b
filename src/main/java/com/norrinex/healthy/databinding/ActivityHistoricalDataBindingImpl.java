/*
 * Binds activity_historical_data by collecting the root LinearLayout and four child views by id
 * into a five-slot array. The static sViewsWithIds table maps each resource id to a slot.
 * mapBindings fills the slots from the root, and the private constructor casts each slot to its
 * view type before passing them up. After that, the class behaves like the other bindings here:
 * the listener is only stored, and the dirty flags are set by invalidateAll and cleared by
 * executeBindings.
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
import com.norrinex.healthy.R;
import com.norrinex.healthy.view.activity.HistoricalDataActivity;

public class ActivityHistoricalDataBindingImpl extends ActivityHistoricalDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers start at 1 because slot 0 holds the root. For example, R.id.content maps to 4,
    // so bindings[4] becomes the content FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statistics_by_switch, 1);
    sViewsWithIds.put(R.id.statistics_by_month, 2);
    sViewsWithIds.put(R.id.statistics_by_week, 3);
    sViewsWithIds.put(R.id.content, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityHistoricalDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots hold the root plus the four ids listed in sViewsWithIds; a new id added to that
    // table must stay below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityHistoricalDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass parameter order is content, month, switch, week, so the slots are passed as
    // 4, 2, 1, 3 rather than in numeric order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // A nonzero value here makes hasPendingBindings true until the requested rebind runs
    // executeBindings.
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
    // An id other than the listener's leaves the binding unchanged and returns false.
    if (BR.onClickEventListener == variableId) {
      setOnClickEventListener((HistoricalDataActivity.OnClickEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickEventListener(
      @Nullable HistoricalDataActivity.OnClickEventListener OnClickEventListener) {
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
