/*
 * Wires clicks on the month selector to a StatisticsByMonthFragment.OnClickEventListener.
 * setOnClickEventListener stores the listener, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags, wraps the listener in one
 * reused OnClickListenerImpl and installs it on select_year_month. A click then reaches
 * onClickEvent with the clicked view.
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
import com.norrinex.healthy.view.fragment.StatisticsByMonthFragment;

/**
 * Binding for fragment_statistics_by_month. select_year_month is tagged for its click, the label
 * and the list container are found by id.
 */
public class FragmentStatisticsByMonthBindingImpl extends FragmentStatisticsByMonthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the tagged select_year_month; the id-only views follow it.
    sViewsWithIds.put(R.id.year_month, 2);
    sViewsWithIds.put(R.id.history_list_content, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener;

  public FragmentStatisticsByMonthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root at 0, select_year_month at 1, year_month at 2 and the container at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentStatisticsByMonthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which always returns false. The slots follow
    // the constructor's argument order: the container is 3, the selector 1 and the label 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root LinearLayout. Its tag and the selector's tag are cleared once mapping is
    // done.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectYearMonth.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning is enough, because executeBindings treats 0x2 like 0x1: both pass the 0x3
        // mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones starting value, means a rebind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only onClickEventListener belongs to this layout. Any other id returns false.
    if (BR.onClickEventListener == variableId) {
      setOnClickEventListener((StatisticsByMonthFragment.OnClickEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickEventListener(
      @Nullable StatisticsByMonthFragment.OnClickEventListener OnClickEventListener) {
    // Bit 0x1 marks the listener as changed, then observers of this binding are told and a rebind
    // is scheduled.
    this.mOnClickEventListener = OnClickEventListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickEventListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock means a listener set during the pass causes
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one listener value.
    StatisticsByMonthFragment.OnClickEventListener onClickEventListener = mOnClickEventListener;
    OnClickListenerImpl onClickEventListenerOnClickEventAndroidViewViewOnClickListener = null;

    // Either flag triggers the rebind: a new listener (0x1) or invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



            // The wrapper is made on first need and reused after that. For a null listener this
            // block is skipped, so the local stays null.
            if (onClickEventListener != null) {
              // read onClickEventListener::onClickEvent
              onClickEventListenerOnClickEventAndroidViewViewOnClickListener = (((mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener == null) ? (mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener).setValue(onClickEventListener));
            }
    }
    // Runs on every pass that has a flag set. A listener set back to null therefore also reaches
    // the view and removes the earlier click listener.
    if ((dirtyFlags & 0x3L) != 0) {

      this.selectYearMonth.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The listener this wrapper forwards to; each rebind with a non-null listener replaces it.
     */
    private StatisticsByMonthFragment.OnClickEventListener value;
    public OnClickListenerImpl setValue(StatisticsByMonthFragment.OnClickEventListener value) {
      this.value = value;
      // Returning null for a null value lets the caller pass the result straight to
      // setOnClickListener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // In this binding the wrapper is installed only on select_year_month, so that is the view
      // passed to onClickEvent.
      this.value.onClickEvent(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickEventListener
      flag 1 (0x2L): null
    flag mapping end*/
}
