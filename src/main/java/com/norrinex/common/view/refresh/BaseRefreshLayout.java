/*
 * Container that moves its content with vertical drags to reveal a header above or a footer below,
 * and turns a long enough drag into a refresh or load-more call. The touch handlers decide when a
 * drag starts. applyOffset shifts the content, header and footer together by one translation, and
 * animateTo eases that offset to zero or to the header or footer height. The mRefreshing and
 * mLoadingMore flags are shared state: while either is set, touches are ignored and no new action
 * starts, until finishRefresh or finishLoadMore clears it.
 */
package com.norrinex.common.view.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.contract.PullContract;
import com.norrinex.common.view.refresh.contract.PushContract;

/**
 * 下拉刷新 / 上拉加载容器：包裹一个可滚动的子 View（通常是 RecyclerView），
 * 顶部是实现 PullContract 的头部，底部是实现 PushContract 的尾部。
 * 子 View 已在顶部时向下拖动并超过头部高度后松手 -> onRefresh；
 * 列表滚动到底或在底部向上拖动超过尾部高度 -> onLoadMore。
 * 结束时调用 finishRefresh() / finishLoadMore()。
 */
public class BaseRefreshLayout extends ViewGroup {

    /**
     * 下拉刷新
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * 上拉加载更多
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 自动加载
     */
    public interface OnAutoLoadListener {
        void onAutoLoad();
    }

    //拖动距离与位移的比例
    private static final float DRAG_RATE = 0.5f;
    /**
     * Length of every settle animation, in milliseconds.
     */
    private static final long ANIM_DURATION = 200;

    /**
     * Content view, found lazily by ensureTarget; it stays null until the first measure.
     */
    private View mTarget;
    private View mHeaderView;
    private View mFooterView;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    /**
     * At most one of these flags is true at a time, because canRefresh and canLoadMore both
     * require both flags to be false.
     */
    private boolean mRefreshing;
    private boolean mLoadingMore;

    /**
     * A move must exceed this system slop before a drag starts, so taps and small jitters still
     * reach the child.
     */
    private final int mTouchSlop;
    private float mInitialDownY;
    /**
     * Drag origin shifted by one slop in the drag's direction, so the offset starts near zero
     * instead of jumping. With a slop of 16, a down at 100 and a move to 120, dy is 20, the origin
     * becomes 116, and the offset is (120-116)*0.5 = 2.
     */
    private float mInitialMotionY;
    private boolean mIsBeingDragged;
    //1 下拉，-1 上拉
    private int mDragDirection;
    //当前位移：正数露出头部，负数露出尾部
    private float mOffset;
    private ValueAnimator mAnimator;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        // A positive dy means the content scrolled toward its end, and canScrollVertically(1)
        // being false means nothing is left below. Reaching the bottom this way loads more without
        // any drag.
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            //滚动到底部时加载更多
            if (dy > 0 && canLoadMore() && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 设置头部（实现 PullContract 时会收到状态回调）
     */
    protected void setHeaderView(View header) {
        mHeaderView = header;
        // Added as an ordinary child; ensureTarget skips it by identity when it picks the content
        // view.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置尾部（实现 PushContract 时会收到状态回调）
     */
    protected void setFooterView(View footer) {
        mFooterView = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * 本布局没有自动加载的时机，监听不会被调用
     */
    public void setOnAutoLoadListener(OnAutoLoadListener listener) {
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
    }

    /**
     * 结束刷新状态，收起头部
     */
    public void finishRefresh() {
        // Returns early when not refreshing, so repeated or stray calls do not restart the
        // collapse animation.
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        // Puts the header back into its not-ready state before it slides away.
        if (mHeaderView instanceof PullContract) {
            ((PullContract) mHeaderView).onPullEnable(false);
        }
        animateTo(0);
    }

    /**
     * 结束加载更多状态，收起尾部
     */
    public void finishLoadMore() {
        // Same guard as finishRefresh, for the loading-more state.
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        if (mFooterView instanceof PushContract) {
            ((PushContract) mFooterView).onPushEnable(false);
        }
        animateTo(0);
    }

    private void startRefresh() {
        // The flag is set before the listener runs. A listener that calls finishRefresh
        // synchronously therefore finds it set and collapses the header, and that call cancels
        // this expand animation.
        mRefreshing = true;
        // Settles at exactly the header height, so the whole header stays in view while
        // refreshing.
        animateTo(headerHeight());
        if (mHeaderView instanceof PullContract) {
            ((PullContract) mHeaderView).onRefresh();
        }
        mOnRefreshListener.onRefresh();
    }

    private void startLoadMore() {
        // Reached both from a drag release and from the scroll listener. The footer settles at
        // minus its height, so it stays fully in view.
        mLoadingMore = true;
        animateTo(-footerHeight());
        if (mFooterView instanceof PushContract) {
            ((PushContract) mFooterView).onLoadMore();
        }
        mOnLoadMoreListener.onLoadMore();
    }

    private boolean canRefresh() {
        return mEnableRefresh && !mRefreshing && !mLoadingMore;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mRefreshing && !mLoadingMore;
    }

    private int headerHeight() {
        // Uses the measured height, so this is 0 until the first measure pass, and a drag of any
        // length then meets the threshold.
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
    }

    /**
     * 被包裹的子 View：第一个既不是头部也不是尾部的子 View
     */
    private void ensureTarget() {
        // The target is cached after the first match, and later changes to the children are not
        // rescanned.
        if (mTarget != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                mTarget = child;
                // Only a RecyclerView gets the scroll listener; any other target can load more
                // only by dragging.
                if (child instanceof RecyclerView) {
                    ((RecyclerView) child).addOnScrollListener(mScrollListener);
                }
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The target is resolved during measure, so the first measure pass both finds it and
        // attaches the scroll listener.
        ensureTarget();
        if (mTarget != null) {
            // The content fills the layout minus padding exactly. For example, 1080 by 1920 with
            // 24 px padding on every side gives 1032 by 1872. Math.max keeps the size from going
            // negative.
            mTarget.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // An UNSPECIFIED height lets the header and footer take their natural height, which then
        // sets how far a drag must go.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeaderView != null) {
            mHeaderView.measure(childWidthSpec, childHeightSpec);
        }
        if (mFooterView != null) {
            mFooterView.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (mTarget != null) {
            mTarget.layout(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        }
        //头部在上边界之外，尾部在下边界之外，靠位移露出
        if (mHeaderView != null) {
            // A 150 px header occupies -150 to 0, so a translation of +150 brings it exactly into
            // view. The footer mirrors this below the bottom edge.
            mHeaderView.layout(0, -mHeaderView.getMeasuredHeight(), width, 0);
        }
        if (mFooterView != null) {
            mFooterView.layout(0, height, width, height + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an action runs, every touch goes straight to the child, so the list can still
        // scroll under a visible header or footer.
        if (!isEnabled() || mTarget == null || mRefreshing || mLoadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture comes here and the child receives a
        // cancel.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false, including for ACTION_DOWN, means this layout gets no further events of
        // that gesture.
        if (!isEnabled() || mTarget == null || mRefreshing || mLoadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This is reached when no child took the down event, so the origin must be
                // recorded here as well.
                mInitialDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                if (mIsBeingDragged) {
                    moveTo(dragOffset(ev.getY()));
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release can itself start the drag when the finger passed the slop without an
                // intermediate move event.
                startDragIfNeeded(ev.getY());
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    finishDrag(dragOffset(ev.getY()));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    animateTo(0);
                }
                break;
            default:
                break;
        }
        // Claims every event while enabled and idle, so the rest of the gesture keeps coming here.
        return true;
    }

    private void startDragIfNeeded(float y) {
        if (mIsBeingDragged) {
            return;
        }
        float dy = y - mInitialDownY;
        // A pull down starts only when the target is already at its top, and a push up only when
        // it is at its bottom. Each also needs its enable flag and no action running.
        if (dy > mTouchSlop && canRefresh() && !mTarget.canScrollVertically(-1)) {
            mDragDirection = 1;
            mInitialMotionY = mInitialDownY + mTouchSlop;
            mIsBeingDragged = true;
        } else if (dy < -mTouchSlop && canLoadMore() && !mTarget.canScrollVertically(1)) {
            mDragDirection = -1;
            mInitialMotionY = mInitialDownY - mTouchSlop;
            mIsBeingDragged = true;
        }
        // A new drag cancels any settle animation, so the two do not compete over the offset.
        if (mIsBeingDragged && mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private float dragOffset(float y) {
        // Halves the finger travel and clamps it to the drag's side, so moving back past the start
        // pins the offset at 0 instead of revealing the other edge. With an origin of 116 on a
        // pull down, a finger at 416 gives 150, and a finger at 90 gives 0.
        float offset = (y - mInitialMotionY) * DRAG_RATE;
        return mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
    }

    /**
     * 拖动中：移动并告诉头部 / 尾部松手是否会触发
     */
    private void moveTo(float offset) {
        applyOffset(offset);
        // The header is told a release would refresh once the offset reaches its full height, and
        // is told otherwise below that.
        if (mDragDirection > 0 && mHeaderView instanceof PullContract) {
            ((PullContract) mHeaderView).onPullEnable(offset >= headerHeight());
        } else if (mDragDirection < 0 && mFooterView instanceof PushContract) {
            ((PushContract) mFooterView).onPushEnable(-offset >= footerHeight());
        }
    }

    private void finishDrag(float offset) {
        // Uses the same threshold as moveTo, so the prompt shown at release predicts the outcome.
        // With a 150 px header, 300 px of finger travel past the slop is needed.
        if (mDragDirection > 0 && offset >= headerHeight()) {
            startRefresh();
        } else if (mDragDirection < 0 && -offset >= footerHeight()) {
            startLoadMore();
        } else {
            animateTo(0);
        }
    }

    private void applyOffset(float offset) {
        // mOffset records the current position, so animateTo starts from wherever a drag or an
        // earlier animation left off.
        mOffset = offset;
        if (mTarget != null) {
            // Content, header and footer all get the same translation, so they move as one strip.
            mTarget.setTranslationY(offset);
        }
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(offset);
        }
        if (mFooterView != null) {
            mFooterView.setTranslationY(offset);
        }
    }

    private void animateTo(float offset) {
        // Only one animation runs at a time. Cancelling the old one leaves mOffset at its last
        // applied value, and the new animation starts from that value.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
