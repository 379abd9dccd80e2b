/*
 * Stand-in for com.hanter.xpulltorefresh.PullToRefreshLayout (the XPullToRefresh library), written from
 * the callers in this project: a layout holding one content child; a downward drag while the child is
 * at its top calls OnRefreshListener.onPullDownToRefresh and shows a "正在刷新..." header until
 * completePullDownRefresh(). Pull-up is never turned on in this app, so there is none.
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

    private boolean pullDownRefreshEnabled = true;
    private OnRefreshListener onRefreshListener;

    private final LinearLayout header;
    private final int touchSlop;
    private final int triggerDistance;

    private boolean refreshing;
    private float downY;
    private boolean dragging;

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

    /** 上拉加载：本应用总是关闭（传 false），这里没有上拉 */
    public void setPullUpRefreshEnabled(boolean enabled) {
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
        getContentView().setTranslationY(0);
    }

    /** 第一个不是刷新头的子 View */
    private View getContentView() {
        return getChildAt(0) == header ? getChildAt(1) : getChildAt(0);
    }

    /** 手指下移超过 touchSlop 且内容已在顶部 */
    private boolean isPullingDown(float dy) {
        return pullDownRefreshEnabled && dy > touchSlop && !getContentView().canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragging = isPullingDown(ev.getY() - downY);
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return pullDownRefreshEnabled;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = isPullingDown(dy);
                }
                if (dragging) {
                    getContentView().setTranslationY(Math.max(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && dy >= triggerDistance) {
                    refreshing = true;
                    header.setVisibility(View.VISIBLE);
                    header.bringToFront();
                    onRefreshListener.onPullDownToRefresh(this);
                }
                getContentView().setTranslationY(0);
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getContentView().setTranslationY(0);
                return true;
            default:
                return true;
        }
    }
}
