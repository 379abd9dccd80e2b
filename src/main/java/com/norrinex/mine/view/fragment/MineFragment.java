/*
 * Drives the user's personal page, loading profile detail and an unread message count into bound
 * state and routing taps to other screens. Detail is requested from initData and on each pull-down
 * refresh, and the count on every resume and on each pull-down. Two events observed in
 * initViewObservable deliver the results: the detail goes into an observable field and ends the
 * refresh animation, and the count drives a badge. Taps go to the inner click handler, which drops
 * fast repeats and navigates by ARouter path.
 */
package com.norrinex.mine.view.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmFragment;
import com.norrinex.mine.BR;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.FragmentMineMainBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.net.entity.UnReadMsgCountBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.hanter.xpulltorefresh.PullToRefreshLayout;
import com.tencent.mmkv.MMKV;

public class MineFragment extends BaseMvvmFragment<FragmentMineMainBinding, MineMainViewModel> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_mine_main;
    }

    @Override
    public void initView(View view) {
        mBinding.setOnClickEventListener(new OnClickEventListener());

        mBinding.refresh.setPullDownRefreshEnabled(true);
        // Only pull-down refresh is enabled, which is why the pull-up callback below is empty.
        mBinding.refresh.setPullUpRefreshEnabled(false);
    }

    @Override
    public void initListener() {
        mBinding.refresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh(PullToRefreshLayout pullToRefreshLayout) {
                mViewModel.getInfo();
                mViewModel.unReadCount();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
    }

    @Override
    public void initData() {
        // Reads the login result saved under the USER_INFO key and puts its user id into the view
        // model before the first getInfo request is made.
        LoginResponseBean loginResponseBean = MMKV.defaultMMKV().decodeParcelable(KeyConstants.USER_INFO,LoginResponseBean.class);
        mViewModel.getUserId().set(loginResponseBean.getUserId());
        mViewModel.getInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is fetched again on every resume, not once in initData, so the badge is
        // updated each time the page comes back into view.
        mViewModel.unReadCount();
    }

    @Override
    public Class<MineMainViewModel> onBindViewModel() {
        return MineMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        // Each detail result, including the first one from initData, is stored in the bound field
        // and ends any pull-down refresh in progress; the unread count result never ends it.
        mViewModel.getHealthRecordsListLiveEvent().observe(this, new Observer<UserDetailInfoBean>() {
            @Override
            public void onChanged(UserDetailInfoBean userDetailInfoBean) {
                mViewModel.getUserDetailInfoBean().set(userDetailInfoBean);
                mBinding.refresh.completePullDownRefresh();
            }
        });
        mViewModel.getUnReadMsgCountLiveEvent().observe(this, new Observer<UnReadMsgCountBean>() {
            @Override
            public void onChanged(UnReadMsgCountBean unReadMsgCountBean) {
                // A null result leaves the badge exactly as it was.
                if (unReadMsgCountBean == null)
                    return;
                int unReadCount = unReadMsgCountBean.getUnReadCount();
                // Counts of zero or below hide the badge, and INVISIBLE rather than GONE keeps its
                // space so the layout does not shift.
                if (unReadCount > 0) {
                    // Concatenation turns the int into text, e.g. 3 becomes "3"; passing the int
                    // alone would call the setText overload that looks up a string resource id.
                    mBinding.unreadCount.setText(unReadCount + "");
                    mBinding.unreadCount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.unreadCount.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.mineMainViewModel;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    /**
     * Dispatches taps by view id to ARouter paths, and ids not matched below do nothing; the
     * report entry uses a path from the healthy route constants.
     */
    public class OnClickEventListener {
        public void onClickEvent(View view) {
            // Taps that the helper reports as too fast are dropped before any id check.
            if (FastClickUtils.isFastClick())
                return;
            int viewId = view.getId();
            if (viewId == R.id.setting) {
                //设置
                ARouter.getInstance().build(RouteConstants.MineRouteConstants.ROUTE_MINE_SETTING_ACTIVITY)
                        .navigation();
            } else if (viewId == R.id.mine_device) {
                //我的设备
                ARouter.getInstance().build(RouteConstants.MineRouteConstants.ROUTE_MINE_DEVICE_ACTIVITY)
                        .navigation();
            } else if (viewId == R.id.health_records) {
                //健康档案
                ARouter.getInstance().build(RouteConstants.MineRouteConstants.ROUTE_MINE_HEALTH_RECORDS_ACTIVITY)
                        .navigation();
            } else if (viewId == R.id.my_report) {
                //我的报告
                ARouter.getInstance().build(RouteConstants.HealthyRouteConstants.ROUTE_HEALTHY_HISTORICAL_DATA_ACTIVITY)
                        .navigation();
            } else if (viewId == R.id.my_msg) {
                //我的消息
                ARouter.getInstance().build(RouteConstants.MineRouteConstants.ROUTE_MINE_MY_NEWS_ACTIVITY)
                        .navigation();
            }
        }
    }
}
