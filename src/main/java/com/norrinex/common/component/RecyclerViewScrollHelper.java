/*
 * Smoothly scrolls a RecyclerView until the item at a given adapter position sits at the start
 * edge of the list. A LinearSmoothScroller subclass does this by choosing start alignment on both
 * axes.
 */
package com.norrinex.common.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollHelper {
    public static void scrollToPosition(RecyclerView rv, int position) {
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Only LinearLayoutManager and its subclasses are handled. Any other manager, or none at
        // all, makes this call do nothing.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            TopSmoothScroller smoothScroller = new TopSmoothScroller(rv.getContext());
            smoothScroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(smoothScroller);
        }
    }

    /**
     * 平滑滚动并将目标项对齐到起始位置
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        /**
         * SNAP_TO_START aligns the target's left or top edge with the list's start, instead of
         * scrolling the least distance needed to show it.
         */
        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
