/*
 * Binds one day row. The constructor takes the root, the date text and the nested list from three
 * slots and schedules a first pass. The setter stores the day bean, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings swaps the bits out under the lock and, when bit
 * 0x1 or 0x2 is set, passes the bean's measure date to showDate. The nested list is never touched
 * here.
 */
package com.norrinex.healthy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.healthy.BR;
import com.norrinex.healthy.R;

/**
 * Fills one day of the history list: the date goes through HealthyViewAdapter.showDate. The
 * nested list gets its adapter from HistoryListAdapter.
 */
public class ItemHistoryListBindingImpl extends ItemHistoryListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // history_detail_list carries no binding expression, so it is found by id and placed in
    // slot 2.
    sViewsWithIds.put(R.id.history_detail_list, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root at 0, the date text at 1 and the nested list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHistoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local fields mean no observable is watched. Slot 2 goes to the base class as
    // historyDetailList.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags once the views are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass bind the date, with null if no bean is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x2, which the 0x3 mask still counts as dirty.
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
      // Any other variable id returns false and the value is dropped.
      if (BR.detectHistoricalBean == variableId) {
        setDetectHistoricalBean((com.norrinex.net.entity.DetectHistoricalResponseBean.DataListBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDetectHistoricalBean(@Nullable com.norrinex.net.entity.DetectHistoricalResponseBean.DataListBean DetectHistoricalBean) {
    // The field is set before the bit, so the next executeBindings reads this bean.
    this.mDetectHistoricalBean = DetectHistoricalBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detectHistoricalBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The bean's properties are not observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one lock means a set made during this pass schedules a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detectHistoricalBeanMeasureDate = null;
    com.norrinex.net.entity.DetectHistoricalResponseBean.DataListBean detectHistoricalBean = mDetectHistoricalBean;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the date null, and showDate receives null.
                if (detectHistoricalBean != null) {
                  // read detectHistoricalBean.measureDate
                  detectHistoricalBeanMeasureDate = detectHistoricalBean.getMeasureDate();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.norrinex.healthy.component.HealthyViewAdapter.showDate(this.mboundView1, detectHistoricalBeanMeasureDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detectHistoricalBean
      flag 1 (0x2L): null
    flag mapping end*/
}
