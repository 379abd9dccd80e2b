/*
 * Binds the my-news screen to a MyNewsMainViewModel. executeBindings reads the model's orientation
 * observable to choose the RecyclerView's linear layout manager. It also reads the refresh and
 * load-more switches and three BindingCommands to configure the refresh layout. The observable is
 * registered as local field 0, so setting its value marks bit 0x1 and reapplies only the layout
 * manager; setViewModel marks 0x2 and invalidateAll marks 0x4, and both of those reapply
 * everything.
 */
package com.norrinex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.mine.BR;

public class ActivityMyNewsBindingImpl extends ActivityMyNewsBinding  {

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

    public ActivityMyNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the refresh layout and 2 the news list,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the orientation observable, which executeBindings
        // registers as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myNewsList.setTag(null);
        this.refreshMyNewsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside both masks, 0x7 and 0x6, so a full invalidation reapplies
                // everything.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // Unknown ids return false; a value that is not a MyNewsMainViewModel throws
            // ClassCastException.
            setViewModel((com.norrinex.mine.mvvm.viewmodel.MyNewsMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norrinex.mine.mvvm.viewmodel.MyNewsMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new model reconfigures both the list and the
            // refresh layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrientation, int fieldId) {
        // Only a whole-value change (BR._all), as sent by ObservableField.set, marks bit 0x1;
        // returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change arriving mid-pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOrientationGetValue = false;
        com.norrinex.mine.mvvm.viewmodel.MyNewsMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
        com.norrinex.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        com.norrinex.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.norrinex.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        // Stays false when the model is null or the 0x6 bits are clear; in the second case it is
        // not applied at all.
        boolean viewModelEnableRefresh = false;
        java.lang.Boolean viewModelOrientationGet = null;
        boolean viewModelEnableLoadMore = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // Skipped when only the orientation changed (dirty is 0x1, and 0x1 & 0x6 = 0),
                    // since the refresh settings are read only from the model itself.
                    if ((dirtyFlags & 0x6L) != 0) {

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


                    if (viewModel != null) {
                        // read viewModel.orientation
                        viewModelOrientation = viewModel.orientation;
                    }
                // Passing null when there is no model drops the listener on the previous
                // observable, so an old model's orientation no longer triggers rebinds.
                updateRegistration(0, viewModelOrientation);


                if (viewModelOrientation != null) {
                    // read viewModel.orientation.get()
                    viewModelOrientationGet = viewModelOrientation.get();
                }

                // a missing value counts as false
                viewModelOrientationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientationGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a new orientation value leaves dirty at 0x1, and 0x1 & 0x7 = 0x1, so
            // this line runs while the refresh block below does not.
            com.norrinex.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.myNewsList, viewModelOrientationGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.refreshMyNewsList.setEnableLoadMore(viewModelEnableLoadMore);
            this.refreshMyNewsList.setEnableRefresh(viewModelEnableRefresh);
            // With no model, all three commands are null and both switches are false.
            com.norrinex.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refreshMyNewsList, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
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
