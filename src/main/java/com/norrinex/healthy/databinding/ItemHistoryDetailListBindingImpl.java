/*
 * Binds one reading row. The constructor maps the layout's seven views into slots, clears their
 * tags and schedules a first pass. Setting the bean marks dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * measure time and record result from the bean, and passes those strings and the whole bean to
 * HealthyViewAdapter. Bit 0x2 marks a full invalidation, and both bits lead into the same single
 * block, so every pass rebinds all five texts.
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
 * Fills one reading row through HealthyViewAdapter: the time, the three values with their
 * result colours, and the normal/abnormal result badge.
 */
public class ItemHistoryDetailListBindingImpl extends ItemHistoryDetailListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // space_line carries no binding expression, so it is found by id and placed in slot 6.
    sViewsWithIds.put(R.id.space_line, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ItemHistoryDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at 0, five bound text views at 1 to 5 and the divider at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemHistoryDetailListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local fields mean no observable is watched, which is why onFieldChange returns false.
    // Slot 6 goes to the base class as spaceLine.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags only served mapBindings in finding the views. They are cleared once the views are
    // held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the view
    // later.
    setRootTag(root);
    // Sets bit 0x2, so the first pass binds every view even before a bean is set. In that case the
    // adapters receive nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing, so a pending 0x1 is replaced. The 0x3 mask still treats
        // the result as dirty.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other variable id returns false and the value is dropped, which tells the caller this
      // layout has no such variable.
      if (BR.detectHistoricalDetailBean == variableId) {
        setDetectHistoricalDetailBean((com.norrinex.net.entity.DetectHistoricalBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDetectHistoricalDetailBean(@Nullable com.norrinex.net.entity.DetectHistoricalBean DetectHistoricalDetailBean) {
    // The field is written before the bit is set. executeBindings reads the field only after it
    // takes the bits, so it sees this bean.
    this.mDetectHistoricalDetailBean = DetectHistoricalDetailBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells Observable listeners on this binding about the new bean.
    notifyPropertyChanged(BR.detectHistoricalDetailBean);
    // Schedules executeBindings instead of running it in this call.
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
      // Copying and zeroing in one lock means a change that arrives during the pass sets a fresh
      // bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detectHistoricalDetailBeanMeasureTime = null;
    java.lang.String detectHistoricalDetailBeanRecordResult = null;
    com.norrinex.net.entity.DetectHistoricalBean detectHistoricalDetailBean = mDetectHistoricalDetailBean;

    // 0x3 covers both bits. For example, 0x2 from invalidateAll passes, and so does 0x1 from the
    // setter.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and showTime and resultStatus receive
                // null.
                if (detectHistoricalDetailBean != null) {
                  // read detectHistoricalDetailBean.measureTime
                  detectHistoricalDetailBeanMeasureTime = detectHistoricalDetailBean.getMeasureTime();
                  // read detectHistoricalDetailBean.recordResult
                  detectHistoricalDetailBeanRecordResult = detectHistoricalDetailBean.getRecordResult();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.norrinex.healthy.component.HealthyViewAdapter.showTime(this.mboundView1, detectHistoricalDetailBeanMeasureTime);
      // The three value adapters receive the whole bean, which may be null.
      com.norrinex.healthy.component.HealthyViewAdapter.itemSystolicPressure(this.mboundView2, detectHistoricalDetailBean);
      com.norrinex.healthy.component.HealthyViewAdapter.itemDiastolicPressure(this.mboundView3, detectHistoricalDetailBean);
      com.norrinex.healthy.component.HealthyViewAdapter.itemHeartbeat(this.mboundView4, detectHistoricalDetailBean);
      com.norrinex.healthy.component.HealthyViewAdapter.resultStatus(this.mboundView5, detectHistoricalDetailBeanRecordResult);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detectHistoricalDetailBean
      flag 1 (0x2L): null
    flag mapping end*/
}
