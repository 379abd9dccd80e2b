/*
 * Binds each DetectHistoricalBean in one history record's detail list to an item row, and hides
 * the separator line under the last row.
 */
package com.norrinex.healthy.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.norrinex.common.adapter.BaseBindAdapter;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.ItemHistoryDetailListBinding;
import com.norrinex.net.entity.DetectHistoricalBean;

public class HistoryDetailListAdapter extends BaseBindAdapter<DetectHistoricalBean, ItemHistoryDetailListBinding> {

    public HistoryDetailListAdapter(Context context, ObservableArrayList<DetectHistoricalBean> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutItemId(int position) {
        return R.layout.item_history_detail_list;
    }

    @Override
    protected void onBindItem(ItemHistoryDetailListBinding binding, DetectHistoricalBean item, int position) {
        binding.setDetectHistoricalDetailBean(item);
        // With three items getItemCount() - 1 is 2, so positions 0 and 1 show the line and
        // position 2 hides it; the else branch sets VISIBLE explicitly instead of relying on the
        // layout's default.
        if (position == getItemCount() - 1) {
            binding.spaceLine.setVisibility(View.GONE);
        } else {
            binding.spaceLine.setVisibility(View.VISIBLE);
        }
    }
}
