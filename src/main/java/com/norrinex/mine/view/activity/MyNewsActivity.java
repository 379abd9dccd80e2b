/*
 * Pull-to-refresh message list screen built on BaseMvvmRefreshActivity and MyNewsMainViewModel.
 * The adapter wraps the view model's observable list, and a change callback pushes list edits into
 * it. initData sets the user id and a page setting, then calls refreshData to load the first
 * batch. Tapping a message passes its MyMsgDetailBean to NewsDetailActivity as a parcelable extra.
 */
package com.norrinex.mine.view.activity;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.adapter.BaseBindAdapter;
import com.norrinex.common.adapter.ObservableListUtil;
import com.norrinex.common.mvvm.BaseMvvmRefreshActivity;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.mine.BR;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ActivityMyNewsBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MyNewsMainViewModel;
import com.norrinex.mine.view.adapter.MyNewsListAdapter;
import com.norrinex.net.entity.MyMsgDetailBean;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.tencent.mmkv.MMKV;

@Route(path = RouteConstants.MineRouteConstants.ROUTE_MINE_MY_NEWS_ACTIVITY)
public class MyNewsActivity extends BaseMvvmRefreshActivity<ActivityMyNewsBinding, MyNewsMainViewModel> {

    /**
     * Created in initView over mViewModel.getList(), the same list the change callback watches.
     */
    private MyNewsListAdapter myNewsListAdapter;
    /**
     * Kept in a field so onDestroy can unregister the exact callback instance it registered.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_news;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<MyNewsMainViewModel> onBindViewModel() {
        return MyNewsMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Hands the base class the refresh layout from this screen's binding.
        return mBinding.refreshMyNewsList;
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.my_news);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
        myNewsListAdapter = new MyNewsListAdapter(this, mViewModel.getList());
        // Register the change callback on the view model list so list updates are forwarded to
        // this adapter; onDestroy removes it, since the view model outlives a recreated screen.
        listChangedCallback = ObservableListUtil.getListChangedCallback(myNewsListAdapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);
        mBinding.myNewsList.setAdapter(myNewsListAdapter);
    }

    @Override
    public void initListener() {
        myNewsListAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The adapter's items are expected to be MyMsgDetailBean; any other type would
                // fail this cast.
                MyMsgDetailBean msgDetailBean = (MyMsgDetailBean) data;
                // NewsDetailActivity reads this extra under the same MY_NEWS_DETAIL key in its
                // initData.
                ARouter.getInstance().build(RouteConstants.MineRouteConstants.ROUTE_NEWS_DETAIL_ACTIVITY).withParcelable(KeyConstants.MY_NEWS_DETAIL, msgDetailBean).navigation();
            }
        });
    }

    @Override
    public void initData() {
        mViewModel.getEveryPage().set("10");
        // Reads a separately stored USER_ID string, whereas HealthRecordsActivity takes the id
        // from the parcelled login record.
        String userId = MMKV.defaultMMKV().decodeString(KeyConstants.USER_ID);
        mViewModel.getUserId().set(userId);
        // Both user id and page setting are set before the first load is requested.
        mViewModel.refreshData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, while mViewModel is still reachable.
        mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        super.onDestroy();
    }
}
