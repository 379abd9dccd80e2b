/*
 * Routes clicks on the year and week selectors to one
 * StatisticsByWeekFragment.OnClickEventListener. setOnClickEventListener stores the listener and
 * sets bit 0x1, invalidateAll sets 0x2, and each of them requests a rebind. executeBindings takes
 * and clears the flags, then installs one shared OnClickListenerImpl on both selectors.
 * mapBindings fills a seven-entry array, and the private constructor casts each slot into place
 * for the base class.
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
import com.norrinex.healthy.view.fragment.StatisticsByWeekFragment;

/**
 * Binding for fragment_statistics_by_week. The two selectors are tagged for their clicks, the
 * labels, the history area and the list container are found by id.
 */
public class FragmentStatisticsByWeekBindingImpl extends FragmentStatisticsByWeekBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are the tagged selectors; the id-only views follow them.
    sViewsWithIds.put(R.id.year, 3);
    sViewsWithIds.put(R.id.week_number, 4);
    sViewsWithIds.put(R.id.history_area, 5);
    sViewsWithIds.put(R.id.history_list_content, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mOnClickEventListenerOnClickEventAndroidViewViewOnClickListener;

  public FragmentStatisticsByWeekBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at 0, the selectors at 1 and 2, the id-only views at 3 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentStatisticsByWeekBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the argument order. The arguments follow the field names, so
    // history_area (slot 5) comes first and year (slot 3) comes last.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two selectors were found by their tags. The tags are cleared once mapping is done.
    this.selectWeekNumber.setTag(null);
    this.selectYear.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first rebind installs the listener, or null if none is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning is enough, because 0x2 passes the same 0x3 mask that 0x1 does.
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
    // Only onClickEventListener belongs to this layout. Any other id returns false.
    if (BR.onClickEventListener == variableId) {
      setOnClickEventListener((StatisticsByWeekFragment.OnClickEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickEventListener(
      @Nullable StatisticsByWeekFragment.OnClickEventListener OnClickEventListener) {
    this.mOnClickEventListener = OnClickEventListener;
    synchronized(this) {
      // Bit 0x1 marks the listener as changed. Observers of this binding are then told, and a
      // rebind is scheduled.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a listener set during the pass causes
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StatisticsByWeekFragment.OnClickEventListener onClickEventListener = mOnClickEventListener;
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
    if ((dirtyFlags & 0x3L) != 0) {

      // Both selectors get the same wrapper, so a click on either one calls the same onClickEvent.
      // A null listener here clears both selectors.
      this.selectWeekNumber.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
      this.selectYear.setOnClickListener(onClickEventListenerOnClickEventAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private StatisticsByWeekFragment.OnClickEventListener value;
    public OnClickListenerImpl setValue(StatisticsByWeekFragment.OnClickEventListener value) {
      this.value = value;
      // A null value returns null, and that null removes the click listener from both selectors.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view, so the listener can tell select_year from select_week_number.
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
