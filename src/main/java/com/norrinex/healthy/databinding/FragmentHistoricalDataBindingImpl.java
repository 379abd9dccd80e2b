/*
 * Keeps the history list and its refresh layout in step with a HistoricalDataMainViewModel. Bits
 * of mDirtyFlags record what changed. setViewModel sets 0x2, a change notice on the orientation
 * field sets 0x1 through onFieldChange, and invalidateAll sets 0x4, and each of these requests a
 * rebind. executeBindings takes the flags and clears them under the lock, reads only the values
 * those bits need, and pushes them to the views. It also registers the current orientation field,
 * so later changes to it come back through onFieldChange.
 */
package com.norrinex.healthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.healthy.BR;

/**
* Binds the history list's layout direction to the view model's orientation field, and the
* refresh layout's switches and commands to the view model.
*/
public class FragmentHistoricalDataBindingImpl extends FragmentHistoricalDataBinding  {

  /**
   * Both are null, so mapBindings finds the three views by their binding tags alone.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentHistoricalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root at 0, refresh layout at 1, history list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentHistoricalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: slot 0, viewModel.orientation.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[1]
        );
    // mapBindings has already used these tags to find the views, so they are cleared.
    this.historyList.setTag(null);
    this.refreshHistoryList.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit and requests the first rebind, so the views get their initial
    // values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning is enough here. executeBindings treats 0x4 as covering both the orientation
        // block (mask 0x7) and the view-model block (mask 0x6).
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still pending, including the all-ones starting value of
      // mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable belongs to this layout. Any other id returns false, which tells
    // the caller the value was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.norrinex.healthy.mvvm.viewmodel.HistoricalDataMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norrinex.healthy.mvvm.viewmodel.HistoricalDataMainViewModel ViewModel) {
    // Bit 0x2 makes the next executeBindings read the commands, the switches and the orientation
    // field again from this view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that its viewModel property changed, then schedules the
    // rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the orientation field registered in executeBindings. Any other id is ignored
    // and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrientation, int fieldId) {
    // Only a whole-field notice (BR._all) sets bit 0x1. Any other field id returns false and
    // causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared in one locked step. A change that arrives during binding
    // therefore sets new bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelOrientationGetValue = false;
    com.norrinex.healthy.mvvm.viewmodel.HistoricalDataMainViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
    com.norrinex.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
    com.norrinex.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
    com.norrinex.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    boolean viewModelEnableRefresh = false;
    java.lang.Boolean viewModelOrientationGet = null;
    boolean viewModelEnableLoadMore = false;

    // 0x7 = orientation value, view model or full invalidate.
    if ((dirtyFlags & 0x7L) != 0) {

          // Commands and switches depend only on the view model.
          if ((dirtyFlags & 0x6L) != 0) {

              // Each read is guarded, so a null view model leaves the defaults: false for both
              // switches and null for all three commands.
              if (viewModel != null) {
                // read viewModel.onAutoRefreshCommand
                viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
              }

              if (viewModel != null) {
                // read viewModel.enableRefresh()
                viewModelEnableRefresh = viewModel.enableRefresh();
              }

              if (viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
              }

              if (viewModel != null) {
                // read viewModel.enableLoadMore()
                viewModelEnableLoadMore = viewModel.enableLoadMore();
              }

              if (viewModel != null) {
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
              }
          }


          // This is read whenever any of the three bits is set. A new view model brings a new
          // field, and bit 0x1 means the field's value changed.
          if (viewModel != null) {
            // read viewModel.orientation
            viewModelOrientation = viewModel.orientation;
          }
        // Registering under local id 0 ties later change notices from this field to onFieldChange.
        updateRegistration(0, viewModelOrientation);


        if (viewModelOrientation != null) {
          // read viewModel.orientation.get()
          viewModelOrientationGet = viewModelOrientation.get();
        }

        // a missing value counts as false
        viewModelOrientationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientationGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null view model, a null field or a null value all reach this call as false.
      com.norrinex.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.historyList, viewModelOrientationGetValue);
    }
    // Not rerun for bit 0x1 alone, so an orientation change leaves the switches and listeners
    // alone. Example: dirtyFlags 0x1 passes the 0x7 test above but fails 0x6.
    if ((dirtyFlags & 0x6L) != 0) {

      this.refreshHistoryList.setEnableLoadMore(viewModelEnableLoadMore);
      this.refreshHistoryList.setEnableRefresh(viewModelEnableRefresh);
      // All three commands are passed together. With a null view model each of them is null.
      com.norrinex.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refreshHistoryList, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.orientation
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
