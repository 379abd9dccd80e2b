/*
 * Writes a today-mission row: the task title, a time view, the posture and the completion status
 * of the bound bean go into four text views. Setting the bean raises bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags, reads the bean's fields with a null check,
 * and passes them to the text adapter and to the home ViewAdapter methods.
 */
package com.norrinex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.home.BR;

public class ItemTodayMissionListBindingImpl extends ItemTodayMissionListBinding  {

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
  private final TextView titleView;
  @NonNull
  private final TextView timeQuantumView;
  @NonNull
  private final TextView postureView;
  @NonNull
  private final TextView statusView;

  public ItemTodayMissionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: the root area at 0 and the four text views at 1 to 4. All are located
    // by binding tags, because the id map is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTodayMissionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    this.area.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.timeQuantumView = (android.widget.TextView) bindings[2];
    this.timeQuantumView.setTag(null);
    this.postureView = (android.widget.TextView) bindings[3];
    this.postureView.setTag(null);
    this.statusView = (android.widget.TextView) bindings[4];
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind; it is inside the 0x3 mask that executeBindings tests.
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
      // Only BR.todayMissionBean is accepted; other ids return false. A value of another type
      // makes the cast throw ClassCastException.
      if (BR.todayMissionBean == variableId) {
        setTodayMissionBean((com.norrinex.net.entity.TodayMissionBean.DataListBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTodayMissionBean(@Nullable com.norrinex.net.entity.TodayMissionBean.DataListBean TodayMissionBean) {
    this.mTodayMissionBean = TodayMissionBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.todayMissionBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String todayMissionBeanTaskTitle = null;
    // The int fields default to 0. A null bean therefore still gives posture, status and
    // statusTextColor the value 0, while the title stays null.
    int todayMissionBeanMeasurePosture = 0;
    com.norrinex.net.entity.TodayMissionBean.DataListBean todayMissionBean = mTodayMissionBean;
    int todayMissionBeanIsAccomplish = 0;

    // The mask 0x3 covers bit 0x1 (a new bean) and bit 0x2 (invalidateAll). Example:
    // setTodayMissionBean on a clean row leaves 0x1, and 0x1 & 0x3 is nonzero, so all four views
    // are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



                if (todayMissionBean != null) {
                  // read todayMissionBean.taskTitle
                  todayMissionBeanTaskTitle = todayMissionBean.getTaskTitle();
                  // read todayMissionBean.measurePosture
                  todayMissionBeanMeasurePosture = todayMissionBean.getMeasurePosture();
                  // read todayMissionBean.isAccomplish
                  todayMissionBeanIsAccomplish = todayMissionBean.getIsAccomplish();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, todayMissionBeanTaskTitle);
      // timeQuantum receives the whole bean, possibly null, rather than a single field.
      com.norrinex.home.component.ViewAdapter.timeQuantum(this.timeQuantumView, todayMissionBean);
      com.norrinex.home.component.ViewAdapter.posture(this.postureView, todayMissionBeanMeasurePosture);
      // The status text and its color both come from the same isAccomplish value.
      com.norrinex.home.component.ViewAdapter.status(this.statusView, todayMissionBeanIsAccomplish);
      com.norrinex.home.component.ViewAdapter.statusTextColor(this.statusView, todayMissionBeanIsAccomplish);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): todayMissionBean
      flag 1 (0x2L): null
    flag mapping end*/
}
