/*
 * Stand-in for com.hanter.xpulltorefresh.PullToRefreshLayout (the XPullToRefresh library), written from
 * the callers in this project: a layout holding one content child; a downward drag while the child is
 * at its top calls OnRefreshListener.onPullDownToRefresh and shows a "正在刷新..." header until
 * completePullDownRefresh(). An upward drag at the child's bottom calls onPullUpToRefresh when enabled.
 */
package com.hanter.xpulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {

    /**
     * 刷新回调
     */
    public interface OnRefreshListener {
        void onPullDownToRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onPullUpToRefresh(PullToRefreshLayout pullToRefreshLayout);
    }

    /** 触发刷新所需的手指移动距离（dp） */
    private static final int TRIGGER_DISTANCE_DP = 60;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private boolean pullDownRefreshEnabled = true;
    private boolean pullUpRefreshEnabled = false;
    private OnRefreshListener onRefreshListener;

    private final LinearLayout header;
    private final int touchSlop;
    private final int triggerDistance;

    private boolean refreshing;
    private float downY;
    private int dragDirection = DRAG_NONE;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DISTANCE_DP * density);

        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER);
        int padding = (int) (12 * density);
        header.setPadding(padding, padding, padding, padding);
        header.setBackgroundColor(Color.parseColor("#F2FFFFFF"));
        ProgressBar spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        header.addView(spinner);
        TextView text = new TextView(context);
        text.setText("正在刷新...");
        text.setTextColor(Color.parseColor("#666666"));
        text.setPadding(padding / 2, 0, 0, 0);
        header.addView(text);
        header.setVisibility(View.GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setPullDownRefreshEnabled(boolean enabled) {
        this.pullDownRefreshEnabled = enabled;
    }

    public void setPullUpRefreshEnabled(boolean enabled) {
        this.pullUpRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /**
     * 结束下拉刷新：隐藏刷新头，内容回到原位
     */
    public void completePullDownRefresh() {
        refreshing = false;
        header.setVisibility(View.GONE);
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    /** 第一个不是刷新头的子 View */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                return child;
            }
        }
        return null;
    }

    private boolean canContentScroll(int direction) {
        View content = getContentView();
        return content != null && content.canScrollVertically(direction);
    }

    /** 根据移动距离判断拖动方向，不满足条件时返回 DRAG_NONE */
    private int detectDrag(float dy) {
        if (pullDownRefreshEnabled && dy > touchSlop && !canContentScroll(-1)) {
            return DRAG_DOWN;
        }
        if (pullUpRefreshEnabled && dy < -touchSlop && !canContentScroll(1)) {
            return DRAG_UP;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragDirection = detectDrag(ev.getY() - downY);
                return dragDirection != DRAG_NONE;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = DRAG_NONE;
                return pullDownRefreshEnabled || pullUpRefreshEnabled;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == DRAG_NONE) {
                    dragDirection = detectDrag(dy);
                }
                View content = getContentView();
                if (content != null) {
                    if (dragDirection == DRAG_DOWN) {
                        content.setTranslationY(Math.max(0, dy / 2));
                    } else if (dragDirection == DRAG_UP) {
                        content.setTranslationY(Math.min(0, dy / 2));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                int direction = dragDirection;
                dragDirection = DRAG_NONE;
                if (direction == DRAG_DOWN && dy >= triggerDistance) {
                    startPullDownRefresh();
                } else {
                    resetContent();
                    if (direction == DRAG_UP && -dy >= triggerDistance && onRefreshListener != null) {
                        onRefreshListener.onPullUpToRefresh(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = DRAG_NONE;
                resetContent();
                return true;
            default:
                return true;
        }
    }

    private void resetContent() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    private void startPullDownRefresh() {
        refreshing = true;
        resetContent();
        header.setVisibility(View.VISIBLE);
        header.bringToFront();
        if (onRefreshListener != null) {
            onRefreshListener.onPullDownToRefresh(this);
        }
    }
}
