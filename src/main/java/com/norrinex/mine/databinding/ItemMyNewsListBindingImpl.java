/*
 * Fills one news row from a MyMsgDetailBean. Setting the bean marks bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings snapshots and clears those bits under the object lock, reads five
 * bean getters and passes each value to its view through a binding adapter. All five views are
 * rebound whenever either bit is set, since both fall inside the 0x3 mask.
 */
package com.norrinex.mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.mine.BR;

/**
 * Fills one message row: picture, unread dot, title, publish time and content, all read from the
 * MyMsgDetailBean bound as myMsgResponseBean.
 */
public class ItemMyNewsListBindingImpl extends ItemMyNewsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the row root at 0, picture at 1, unread dot at 2, then title, publish time and
        // content at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Only the unread dot at slot 2 goes to the base class, as the public unreadState field;
        // the other bound views stay private here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.unreadState.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is filled even before a bean is set, with every
        // adapter receiving null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone passes the 0x3 test in executeBindings and
                // replaces the all-ones start value.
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
        // Any other id returns false so the caller knows this layout lacks it; a value of another
        // type fails the cast.
        if (BR.myMsgResponseBean == variableId) {
            setMyMsgResponseBean((com.norrinex.net.entity.MyMsgDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyMsgResponseBean(@Nullable com.norrinex.net.entity.MyMsgDetailBean MyMsgResponseBean) {
        this.mMyMsgResponseBean = MyMsgResponseBean;
        synchronized(this) {
            // Set under the lock executeBindings uses, so a bean set during a bind keeps its bit
            // and is bound on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myMsgResponseBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the bean never cause a rebind by
        // themselves; only a new setMyMsgResponseBean call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and zero happen together, so bits set mid-bind trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String myMsgResponseBeanNoticeImg = null;
        java.lang.String myMsgResponseBeanIsRead = null;
        java.lang.String myMsgResponseBeanTitle = null;
        java.lang.String myMsgResponseBeanPublishTime = null;
        java.lang.String myMsgResponseBeanNoticeContent = null;
        com.norrinex.net.entity.MyMsgDetailBean myMsgResponseBean = mMyMsgResponseBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five locals stay null, and the adapters are still called
                // with null rather than skipped.
                if (myMsgResponseBean != null) {
                    // read myMsgResponseBean.noticeImg
                    myMsgResponseBeanNoticeImg = myMsgResponseBean.getNoticeImg();
                    // read myMsgResponseBean.isRead
                    myMsgResponseBeanIsRead = myMsgResponseBean.getIsRead();
                    // read myMsgResponseBean.title
                    myMsgResponseBeanTitle = myMsgResponseBean.getTitle();
                    // read myMsgResponseBean.publishTime
                    myMsgResponseBeanPublishTime = myMsgResponseBean.getPublishTime();
                    // read myMsgResponseBean.noticeContent
                    myMsgResponseBeanNoticeContent = myMsgResponseBean.getNoticeContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // How the image URL is loaded is decided by the shared ImageViewAdapter.
            com.norrinex.common.adapter.ImageViewAdapter.bindNewsImageUrl(this.mboundView1, myMsgResponseBeanNoticeImg);
            // The dot is hidden only for isRead "1".
            com.norrinex.common.adapter.ImageViewAdapter.unreadState(this.unreadState, myMsgResponseBeanIsRead);
            // The title uses the stock data binding text adapter, while publish time and content
            // go through the app's TextViewAdapter, which decides how they are shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myMsgResponseBeanTitle);
            com.norrinex.common.adapter.TextViewAdapter.publishTime(this.mboundView4, myMsgResponseBeanPublishTime);
            com.norrinex.common.adapter.TextViewAdapter.noticeContent(this.mboundView5, myMsgResponseBeanNoticeContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myMsgResponseBean
        flag 1 (0x2L): null
    flag mapping end*/
}
