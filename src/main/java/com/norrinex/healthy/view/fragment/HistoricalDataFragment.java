/*
 * Shows a refreshable list of history records driven by HistoricalDataMainViewModel. newInstance
 * stores the request bean in the arguments, and initData copies it into the view model and calls
 * refreshData. getRefreshLayout gives the base refresh fragment its DaisyRefreshLayout. List
 * updates flow from the view model's observable list to the adapter through a change callback that
 * is attached in initView and removed in onDestroyView.
 */
package com.norrinex.healthy.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.adapter.ObservableListUtil;
import com.norrinex.common.mvvm.BaseMvvmRefreshFragment;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.healthy.BR;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.FragmentHistoricalDataBinding;
import com.norrinex.healthy.mvvm.factory.MainViewModelFactory;
import com.norrinex.healthy.mvvm.viewmodel.HistoricalDataMainViewModel;
import com.norrinex.healthy.view.adapter.HistoryListAdapter;
import com.norrinex.net.entity.DetectHistoricalRequestBean;
import com.norrinex.utils.constants.KeyConstants;

public class HistoricalDataFragment extends BaseMvvmRefreshFragment<FragmentHistoricalDataBinding, HistoricalDataMainViewModel> {
    private HistoryListAdapter historyListAdapter;
    /**
     * Kept so the exact callback added in initView can be removed in onDestroyView.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;

    public static HistoricalDataFragment newInstance(DetectHistoricalRequestBean detectHistoricalRequestBean) {
        HistoricalDataFragment fragment = new HistoricalDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KeyConstants.DETECT_HISTORICAL_REQUEST, detectHistoricalRequestBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_historical_data;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(View v) {
        // Adapter rows come from the view model's list, and getList() must return the same list
        // object in initView and onDestroyView for the removal to work.
        historyListAdapter = new HistoryListAdapter(getActivity(), mViewModel.getList());
        // Unlike HealthyHistoricalDataFragment, list changes reach the adapter through this
        // callback, so no event observer is needed. onDestroyView removes it, since the view model
        // outlives the view.
        listChangedCallback = ObservableListUtil.getListChangedCallback(historyListAdapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);
        mBinding.historyList.setAdapter(historyListAdapter);
        showNoDataTextView(true, R.string.no_history);
    }

    @Override
    public void initData() {
        DetectHistoricalRequestBean detectHistoricalRequestBean = getArguments().getParcelable(KeyConstants.DETECT_HISTORICAL_REQUEST);
        mViewModel.getDetectHistoricalRequestBean().set(detectHistoricalRequestBean);
        // The request bean is set first, so the view model already holds it when refreshData is
        // called.
        mViewModel.refreshData();
    }

    @Override
    public Class<HistoricalDataMainViewModel> onBindViewModel() {
        return HistoricalDataMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Gives the base refresh fragment the layout's DaisyRefreshLayout.
        return mBinding.refreshHistoryList;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Removal comes before super.onDestroyView, while the view and adapter are still in place;
        // without it each new view would add another callback to the same list.
        mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        super.onDestroyView();
    }
}
