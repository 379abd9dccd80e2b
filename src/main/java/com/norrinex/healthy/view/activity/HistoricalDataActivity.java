/*
 * Shows historical statistics with a month/week radio switch and a content container into which a
 * statistics fragment is loaded. initView checks the month option and initData loads
 * StatisticsByMonthFragment to match. Later changes to the switch load a new month or week
 * fragment into the same container. HealthyFragment opens this screen through its ARouter route
 * when check_more is clicked, and the toolbar title comes from R.string.historical_data.
 */
package com.norrinex.healthy.view.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.ActivityHistoricalDataBinding;
import com.norrinex.healthy.mvvm.factory.MainViewModelFactory;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;
import com.norrinex.healthy.view.fragment.StatisticsByMonthFragment;
import com.norrinex.healthy.view.fragment.StatisticsByWeekFragment;
import com.norrinex.utils.constants.RouteConstants;

@Route(path = RouteConstants.HealthyRouteConstants.ROUTE_HEALTHY_HISTORICAL_DATA_ACTIVITY)
public class HistoricalDataActivity extends BaseMvvmActivity<ActivityHistoricalDataBinding, HealthyMainViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_historical_data;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .init();
        mBinding.setOnClickEventListener(new OnClickEventListener());
        // Month is the default choice; initData loads the month fragment so the content matches
        // this checked option.
        mBinding.statisticsBySwitch.check(R.id.statistics_by_month);
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        // The arguments are the container id, a fresh fragment, no back-stack entry and animation
        // allowed; the switch listener makes the same call.
        loadRootFragment(R.id.content, StatisticsByMonthFragment.newInstance(), false, true);
    }

    @Override
    public void initListener() {
        mBinding.statisticsBySwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each change builds a new fragment instance; a checkedId that matches neither
                // option, such as -1 when the group is cleared, loads nothing.
                if (checkedId == R.id.statistics_by_month) {
                    loadRootFragment(R.id.content, StatisticsByMonthFragment.newInstance(), false, true);
                } else if (checkedId == R.id.statistics_by_week) {
                    loadRootFragment(R.id.content, StatisticsByWeekFragment.newInstance(), false, true);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public Class<HealthyMainViewModel> onBindViewModel() {
        return HealthyMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTootBarTitle() {
        return getString(R.string.historical_data);
    }

    public class OnClickEventListener {

        public void onClickEvent(View view) {
            switch (view.getId()) {
                default:
                    break;
            }
        }
    }
}
