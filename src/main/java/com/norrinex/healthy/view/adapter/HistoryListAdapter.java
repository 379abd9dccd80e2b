/*
 * Binds each history record to a row and nests a detail list inside it, so every bind of an outer
 * row builds a new HistoryDetailListAdapter over that record's detail beans.
 */
package com.norrinex.healthy.view.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.norrinex.common.adapter.BaseBindAdapter;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.ItemHistoryListBinding;
import com.norrinex.net.entity.DetectHistoricalBean;
import com.norrinex.net.entity.DetectHistoricalResponseBean;

public class HistoryListAdapter extends BaseBindAdapter<DetectHistoricalResponseBean.DataListBean, ItemHistoryListBinding> {

    public HistoryListAdapter(Context context, ObservableArrayList<DetectHistoricalResponseBean.DataListBean> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutItemId(int position) {
        return R.layout.item_history_list;
    }

    @Override
    protected void onBindItem(ItemHistoryListBinding binding, DetectHistoricalResponseBean.DataListBean item, int position) {
        binding.setDetectHistoricalBean(item);

        // A new ObservableArrayList is filled on each bind; addAll throws NullPointerException if
        // getSphygmometerRecordDetailVOList returns null, so each record must carry a list, which
        // may be empty.
        ObservableArrayList<DetectHistoricalBean> detectHistoricalBeans = new ObservableArrayList<>();
        detectHistoricalBeans.addAll(item.getSphygmometerRecordDetailVOList());
        HistoryDetailListAdapter detailListAdapter = new HistoryDetailListAdapter(context, detectHistoricalBeans);
        binding.historyDetailList.setAdapter(detailListAdapter);
    }
}
