/*
 * Binds today's mission entries into item_today_mission_list rows, reading from the
 * ObservableArrayList the caller passes in. The caller refreshes the rows by changing that list
 * and notifying the adapter.
 */
package com.norrinex.home.view.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.norrinex.common.adapter.BaseBindAdapter;
import com.norrinex.home.R;
import com.norrinex.home.databinding.ItemTodayMissionListBinding;
import com.norrinex.net.entity.TodayMissionBean;

public class TodayMissionAdapter
        extends BaseBindAdapter<TodayMissionBean.DataListBean, ItemTodayMissionListBinding> {

    public TodayMissionAdapter(Context context, ObservableArrayList<TodayMissionBean.DataListBean> items) {
        super(context, items);

    }

    @Override
    protected int getLayoutItemId(int position) {

        return R.layout.item_today_mission_list;
    }

    @Override
    protected void onBindItem(ItemTodayMissionListBinding binding,
            TodayMissionBean.DataListBean item, int position) {
        binding.setTodayMissionBean(item);
        // isAccomplish picks the row background: 1 gives the first shape, 0 the second, and any
        // other value, such as 2 or -1, falls to the third.
        int isCompletionValue=item.getIsAccomplish();
        if (isCompletionValue==1){
            binding.area.setBackgroundResource(R.drawable.shape_today_mission_bg_first);
        }else if (isCompletionValue == 0){
            binding.area.setBackgroundResource(R.drawable.shape_today_mission_bg_second);

        }else {
            binding.area.setBackgroundResource(R.drawable.shape_today_mission_bg_third);

        }

    }

}
