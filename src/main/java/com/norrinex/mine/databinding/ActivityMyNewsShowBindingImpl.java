/*
 * Keeps the message detail views in step with MineMainViewModel. setMineMainViewModel, a field
 * change callback or invalidateAll sets bits in mDirtyFlags and schedules a pass. executeBindings
 * then takes and clears those bits under the lock, reads only the fields whose masks match,
 * re-registers observers with updateRegistration and writes each text view. The observers
 * registered in slots 0 to 2 call back into onFieldChange, which starts the cycle again on later
 * edits to the fields.
 */
package com.norrinex.mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.mine.BR;

/**
 * Binds the message detail screen. The view model's title, publishTime and noticeContent fields
 * are observed in local slots 0, 1 and 2, so setting any of them redraws its text view.
 */
public class ActivityMyNewsShowBindingImpl extends ActivityMyNewsShowBinding  {

    /**
     * No included layouts and no id-only views, so all four views are found by their binding tags.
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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMyNewsShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the scroll view root at 0, then title, publish time and content at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyNewsShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local observable fields: title, publishTime and noticeContent.
        super(bindingComponent, root, 3
            );
        // The casts must match the slot order set by the layout; a mismatch throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone. Every mask below includes 0x10 (for example 0x10 & 0x19 = 0x10),
                // so all three views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves 0x10 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false and leaves the binding unchanged.
        if (BR.mineMainViewModel == variableId) {
            setMineMainViewModel((com.norrinex.mine.mvvm.viewmodel.MineMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineMainViewModel(@Nullable com.norrinex.mine.mvvm.viewmodel.MineMainViewModel MineMainViewModel) {
        this.mMineMainViewModel = MineMainViewModel;
        synchronized(this) {
            // Flag 3 is in all three field masks, so a new view model has every field re-read and
            // each observer moved to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mineMainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the first argument that executeBindings gave to updateRegistration;
        // returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMineMainViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineMainViewModelPublishTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineMainViewModelNoticeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMainViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MineMainViewModelTitle, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the title dirty; other ids return
        // false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches mask 0x19 but not 0x1a or 0x1c, so only the title view is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineMainViewModelPublishTime(androidx.databinding.ObservableField<java.lang.String> MineMainViewModelPublishTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, and only 0x2 & 0x1a is nonzero,
                    // so the publish time view alone is redrawn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineMainViewModelNoticeContent(androidx.databinding.ObservableField<java.lang.String> MineMainViewModelNoticeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a change that lands while the views
            // are being written sets fresh bits and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These locals start as null and stay null when the view model or a field is missing; null
        // is then what the views receive.
        androidx.databinding.ObservableField<java.lang.String> mineMainViewModelTitle = null;
        java.lang.String mineMainViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineMainViewModelPublishTime = null;
        java.lang.String mineMainViewModelPublishTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineMainViewModelNoticeContent = null;
        java.lang.String mineMainViewModelNoticeContentGet = null;
        com.norrinex.mine.mvvm.viewmodel.MineMainViewModel mineMainViewModel = mMineMainViewModel;

        // 0x1f: any of the three fields, the view model or a full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19: the title field, the view model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mineMainViewModel != null) {
                        // read mineMainViewModel.title
                        mineMainViewModelTitle = mineMainViewModel.getTitle();
                    }
                    // Registers slot 0 on the current title field and drops the observer on any
                    // earlier field; with a null field the slot ends up unobserved.
                    updateRegistration(0, mineMainViewModelTitle);


                    if (mineMainViewModelTitle != null) {
                        // read mineMainViewModel.title.get()
                        mineMainViewModelTitleGet = mineMainViewModelTitle.get();
                    }
            }
            // 0x1a: the publishTime field, the view model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mineMainViewModel != null) {
                        // read mineMainViewModel.publishTime
                        mineMainViewModelPublishTime = mineMainViewModel.getPublishTime();
                    }
                    // Same pattern as slot 0: the observer follows whichever publishTime field the
                    // current view model holds.
                    updateRegistration(1, mineMainViewModelPublishTime);


                    if (mineMainViewModelPublishTime != null) {
                        // read mineMainViewModel.publishTime.get()
                        mineMainViewModelPublishTimeGet = mineMainViewModelPublishTime.get();
                    }
            }
            // 0x1c: the noticeContent field, the view model or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mineMainViewModel != null) {
                        // read mineMainViewModel.noticeContent
                        mineMainViewModelNoticeContent = mineMainViewModel.getNoticeContent();
                    }
                    updateRegistration(2, mineMainViewModelNoticeContent);


                    // get() may itself return null, which is passed on unchanged.
                    if (mineMainViewModelNoticeContent != null) {
                        // read mineMainViewModel.noticeContent.get()
                        mineMainViewModelNoticeContentGet = mineMainViewModelNoticeContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only when mask 0x19 matches, so changes to publishTime or noticeContent leave
            // the title view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineMainViewModelTitleGet);
        }
        // Uses the value read above. Whenever 0x1a matches, the read block also ran in this pass,
        // because 0x1a lies within the outer 0x1f gate.
        if ((dirtyFlags & 0x1aL) != 0) {

            // publishTime and noticeContent skip empty values, so the views keep their text until
            // the detail arrives.
            com.norrinex.common.adapter.TextViewAdapter.publishTime(this.mboundView2, mineMainViewModelPublishTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.norrinex.common.adapter.TextViewAdapter.noticeContent(this.mboundView3, mineMainViewModelNoticeContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineMainViewModel.title
        flag 1 (0x2L): mineMainViewModel.publishTime
        flag 2 (0x4L): mineMainViewModel.noticeContent
        flag 3 (0x8L): mineMainViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
