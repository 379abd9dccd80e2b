/*
 * Shows the proposal screen, which HealthyFragment opens through this ARouter route when
 * more_proposal is clicked. It lays the toolbar under a dark-font status bar and titles it with
 * R.string.proposal through getTootBarTitle. It binds the same HealthyMainViewModel and factory as
 * the main screen.
 */
package com.norrinex.healthy.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.ActivityHealthyProposalBinding;
import com.norrinex.healthy.mvvm.factory.MainViewModelFactory;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;
import com.norrinex.utils.constants.RouteConstants;

@Route(path = RouteConstants.HealthyRouteConstants.ROUTE_HEALTHY_PROPOSAL_ACTIVITY)
public class HealthyProposalActivity extends BaseMvvmActivity<ActivityHealthyProposalBinding, HealthyMainViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_healthy_proposal;
    }

    @Override
    public void initView() {
        // The toolbar view is passed to ImmersionBar here so it sits below the status bar, unlike the
        // main screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .init();
        // Bound in initView before any click can arrive; onClickEvent here does not pass through
        // FastClickUtils, so each tap reaches the switch.
        mBinding.setOnClickEventListener(new OnClickEventListener());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public String getTootBarTitle() {
        // Resolved from resources on each call, so the title follows the current locale.
        return getString(R.string.proposal);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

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
        // This is the application-scoped factory that HealthyMainActivity and the historical-data
        // screen also use.
        return MainViewModelFactory.getInstance(getApplication());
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
