/*
 * Binds each MyMsgDetailBean of the observable message list to a news row, and the layout binding
 * itself shows the fields. Because only the bean is set here, the base adapter handles changes to
 * the list.
 */
package com.norrinex.mine.view.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.norrinex.common.adapter.BaseBindAdapter;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ItemMyNewsListBinding;
import com.norrinex.net.entity.MyMsgDetailBean;

public class MyNewsListAdapter extends BaseBindAdapter<MyMsgDetailBean, ItemMyNewsListBinding> {
    public MyNewsListAdapter(Context activity, ObservableArrayList<MyMsgDetailBean> myNewsListResponseBeans) {
        super(activity, myNewsListResponseBeans);
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.item_my_news_list;
    }

    @Override
    protected void onBindItem(ItemMyNewsListBinding binding, MyMsgDetailBean myMsgResponseBean, int pos) {
        // The whole bean is handed to the row binding; which fields appear is decided by the item
        // layout.
        binding.setMyMsgResponseBean(myMsgResponseBean);
    }
}
