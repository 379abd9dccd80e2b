/*
 * Loads and lists history records for the request bean it receives from HealthyFragment.
 * newInstance puts the bean into the arguments, and initData hands it to the view model's
 * observable field and calls getDetectHistorical. The detect-historical event then tells the
 * adapter to redraw from the view model's bean list, which was passed to the adapter in initView.
 */
package com.norrinex.healthy.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.mvvm.BaseMvvmFragment;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.FragmentHealthyHistoricalDataBinding;
import com.norrinex.healthy.mvvm.factory.MainViewModelFactory;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;
import com.norrinex.healthy.view.adapter.HistoryListAdapter;
import com.norrinex.net.entity.DetectHistoricalRequestBean;
import com.norrinex.utils.constants.KeyConstants;

/**
 * 首页展示数据片段
 */
public class HealthyHistoricalDataFragment extends BaseMvvmFragment<FragmentHealthyHistoricalDataBinding, HealthyMainViewModel> {

    /**
     * Built over the view model's list in initView; it is redrawn only when the detect-historical
     * event fires.
     */
    private HistoryListAdapter historyListAdapter;

    public static HealthyHistoricalDataFragment newInstance(DetectHistoricalRequestBean detectHistoricalRequestBean) {
        HealthyHistoricalDataFragment fragment = new HealthyHistoricalDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KeyConstants.DETECT_HISTORICAL_REQUEST, detectHistoricalRequestBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_healthy_historical_data;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView(View v) {
        historyListAdapter = new HistoryListAdapter(getActivity(), mViewModel.getDetectHistoricalBeans());
        mBinding.historyList.setAdapter(historyListAdapter);
        // Asks the base fragment for the R.string.no_history empty view from the start, before any
        // data arrives.
        showNoDataTextView(true, R.string.no_history);
    }

    @Override
    public void initViewObservable() {
        // The event carries no payload; the adapter rereads its list on notifyDataSetChanged.
        mViewModel.getDetectHistoricalEventLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void info) {
                historyListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        // Only newInstance sets the arguments, so a fragment created any other way has null here.
        DetectHistoricalRequestBean detectHistoricalRequestBean = getArguments().getParcelable(KeyConstants.DETECT_HISTORICAL_REQUEST);
        mViewModel.getDetectHistoricalRequestBean().set(detectHistoricalRequestBean);
        mViewModel.getDetectHistorical();
    }

    @Override
    public Class<HealthyMainViewModel> onBindViewModel() {
        return HealthyMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
