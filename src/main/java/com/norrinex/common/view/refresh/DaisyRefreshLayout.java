/*
 * Concrete refresh layout that builds its own header and footer as styled TextViews and installs
 * them in the constructor. The base layout drives them through the pull and push contracts, and
 * each view switches between three string resources as a drag reaches or falls back from the
 * trigger distance and when the action starts. Their height, at least 50 dp, is also the drag
 * distance needed to trigger.
 */
package com.norrinex.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrinex.common.R;
import com.norrinex.common.view.refresh.contract.PullContract;
import com.norrinex.common.view.refresh.contract.PushContract;

/**
 * 列表用的刷新布局：包裹一个 RecyclerView，头部 / 尾部是显示状态文字的 TextView
 */
public class DaisyRefreshLayout extends BaseRefreshLayout {

    public DaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header and footer are added here, before any children inflated from XML, so the
        // content view becomes the first child that follows them.
        setHeaderView(new HeaderView(context));
        setFooterView(new FooterView(context));
    }

    private static void style(TextView textView) {
        Context context = textView.getContext();
        // 50 dp converted to pixels for this screen. At density 3 it is 150 px, which becomes the
        // minimum header or footer height and so the trigger distance (300 px of finger travel at
        // the base rate).
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());
        textView.setMinHeight(height);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_757885));
    }

    /**
     * 头部：下拉刷新 / 释放立即刷新 / 正在刷新
     */
    private static class HeaderView extends TextView implements PullContract {

        HeaderView(Context context) {
            super(context);
            style(this);
            setText(R.string.common_pull_to_refresh);
        }

        @Override
        public void onRefresh() {
            // Shown while refreshing; the onPullEnable(false) call from finishRefresh restores the
            // pull prompt.
            setText(R.string.common_refreshing);
        }

        @Override
        public void onPullEnable(boolean enable) {
            setText(enable ? R.string.common_release_to_refresh : R.string.common_pull_to_refresh);
        }
    }

    /**
     * 尾部：上拉加载更多 / 释放加载更多 / 正在加载
     */
    private static class FooterView extends TextView implements PushContract {

        FooterView(Context context) {
            super(context);
            style(this);
            setText(R.string.common_push_to_load_more);
        }

        @Override
        public void onLoadMore() {
            // Shown while loading; the onPushEnable(false) call from finishLoadMore restores the
            // push prompt.
            setText(R.string.common_loading_more);
        }

        @Override
        public void onPushEnable(boolean enable) {
            setText(enable ? R.string.common_release_to_load_more : R.string.common_push_to_load_more);
        }
    }
}
