/*
 * Gives a RecyclerView a new LinearLayoutManager built from the view's own context. It scrolls
 * horizontally when isHor is true and vertically otherwise.
 */
package com.norrinex.common.binding.viewadapter.recycleview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    public static void setLinearLayoutManager(final RecyclerView recyclerView, boolean isHor) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(isHor ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        // Replaces whatever layout manager the view already had.
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
