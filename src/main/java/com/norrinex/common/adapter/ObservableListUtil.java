/*
 * Builds a list-change callback that forwards each ObservableList change to the given adapter, so
 * a RecyclerView over that list refreshes without manual notify calls. Inserted, removed and
 * changed ranges map to the matching range notifications, so only those rows are rebound and
 * animated. The callback does nothing until it is added to a list.
 */
package com.norrinex.common.adapter;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 把 ObservableList 的变化转告 RecyclerView 的适配器
 */
public class ObservableListUtil {

    public static <L extends ObservableList> ObservableList.OnListChangedCallback<L> getListChangedCallback(final RecyclerView.Adapter adapter) {
        return new ObservableList.OnListChangedCallback<L>() {
            @Override
            public void onChanged(L sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(L sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(L sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            // RecyclerView only has notifyItemMoved for a single item, so a moved range of any
            // size is reported as a full data set change.
            @Override
            public void onItemRangeMoved(L sender, int fromPosition, int toPosition, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(L sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
    }
}
