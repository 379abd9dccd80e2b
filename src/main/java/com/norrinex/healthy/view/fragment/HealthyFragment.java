/*
 * Runs the healthy home tab, which shows the newest test record, a tip when no device is bound,
 * and a child list of recent history for either the logged-in user or relatives. initData builds
 * the DetectHistoricalRequestBean that the identity switch edits. Each filterHistory call refills
 * that bean's paging, user and date fields and then loads a new HealthyHistoricalDataFragment with
 * it. Pull-down refresh reloads both parts, and the indicator closes when the newest record
 * arrives.
 */
package com.norrinex.healthy.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.event.common.BaseFragmentEvent;
import com.norrinex.common.mvvm.BaseMvvmFragment;
import com.norrinex.healthy.BR;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.FragmentHealthyMainBinding;
import com.norrinex.healthy.mvvm.factory.MainViewModelFactory;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;
import com.norrinex.net.entity.DetectHistoricalRequestBean;
import com.norrinex.net.entity.NewTestDataBean;
import com.norrinex.utils.DateUtil;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.hanter.xpulltorefresh.PullToRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

public class HealthyFragment extends BaseMvvmFragment<FragmentHealthyMainBinding, HealthyMainViewModel> {

    /**
     * Created in initData and reused afterwards; the switch listener, filterHistory and the
     * check_more click all read it, so they rely on initData having run first.
     */
    private DetectHistoricalRequestBean detectHistoricalRequestBean;

    public static HealthyFragment newInstance() {
        return new HealthyFragment();
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_healthy_main;
    }

    @Override
    public void initView(View v) {
        mBinding.setOnClickEventListener(new OnClickEventListener());
        mBinding.identitySwitch.check(R.id.oneself);
        // Pull-down refresh is on and pull-up is off; a pull-down reloads both the newest record
        // and the history.
        mBinding.refresh.setPullDownRefreshEnabled(true);
        mBinding.refresh.setPullUpRefreshEnabled(false);
    }

    @Override
    public int onBindVariableId() {
        return BR.healthyMainViewModel;
    }

    @Override
    public void initData() {
        detectHistoricalRequestBean = new DetectHistoricalRequestBean();
        // Record type 1 selects the logged-in user and 2 selects relatives, matching the mapping
        // in the switch listener.
        detectHistoricalRequestBean.setRecordType(1);
        filterHistory();
        mViewModel.getNewTestRecord();
    }

    @Override
    public void onEvent(BaseFragmentEvent event) {
        switch (event.getCode()) {
            // bound-device refresh event: data holds the bound id, empty when unbound
            case KeyConstants.REFRESH_INFO:
                // TextUtils.isEmpty treats null as empty, so missing data also shows the tip; the
                // data must be a String or the cast throws ClassCastException.
                if (TextUtils.isEmpty((String) event.getData())) {
                    mBinding.tipForUnbind.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tipForUnbind.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        mBinding.identitySwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.oneself) {
                    //当前登录人
                    detectHistoricalRequestBean.setRecordType(1);
                    filterHistory();
                } else if (checkedId == R.id.relatives) {
                    detectHistoricalRequestBean.setRecordType(2);
                    filterHistory();
                }
            }
        });
        mBinding.refresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Both requests start together, but only the newest-record observer completes the
                // refresh, so the indicator can close before the history list has loaded.
                mViewModel.getNewTestRecord();
                filterHistory();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
    }

    private void filterHistory() {
        // Paging fields are reset to 0 on each call, and the user id is read again from MMKV, so a
        // changed login is picked up.
        detectHistoricalRequestBean.setPageNum(0);
        detectHistoricalRequestBean.setEveryPage(0);
        String userId = MMKV.defaultMMKV().decodeString(KeyConstants.USER_ID);
        detectHistoricalRequestBean.setUserId(userId);

        // The end date is today in yyyyMMdd form and the start comes from DateUtil.getPastDate(7);
        // each call recomputes both ends from the current date.
        detectHistoricalRequestBean.setMeasureEndTime(DateUtil.formatDate(Calendar.getInstance().getTime(), DateUtil.FormatType.yyyyMMdd));
        detectHistoricalRequestBean.setMeasureStartTime(DateUtil.getPastDate(7));

        // Each call builds a new child fragment that carries the request bean in its arguments;
        // the child reads it in its own initData and loads the list.
        loadRootFragment(R.id.history_list_content, HealthyHistoricalDataFragment.newInstance(detectHistoricalRequestBean), false, true);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getNewTestRecordEventLiveEvent().observe(this, new Observer<NewTestDataBean>() {
            @Override
            public void onChanged(NewTestDataBean newTestDataBean) {
                // Stores the record in the view model's observable field for the bound layout,
                // then ends the pull-down spinner.
                mViewModel.getNewTestDataBean().set(newTestDataBean);
                mBinding.refresh.completePullDownRefresh();
            }
        });
    }

    @Override
    public Class<HealthyMainViewModel> onBindViewModel() {
        return HealthyMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(mActivity.getApplication());
    }

    public class OnClickEventListener {

        public void onClickEvent(View view) {
            if (FastClickUtils.isFastClick()) return;
            int id = view.getId();
            if (id == R.id.more_proposal) {
                ARouter.getInstance().build(RouteConstants.HealthyRouteConstants.ROUTE_HEALTHY_PROPOSAL_ACTIVITY).navigation();
            } else if (id == R.id.check_more) {
                // Saves the current record type (1 or 2) in MMKV under RECORD_TYPE before opening
                // the historical-data screen.
                MMKV.defaultMMKV().encode(KeyConstants.RECORD_TYPE, detectHistoricalRequestBean.getRecordType());
                ARouter.getInstance().build(RouteConstants.HealthyRouteConstants.ROUTE_HEALTHY_HISTORICAL_DATA_ACTIVITY).navigation();
            }
        }
    }
}
