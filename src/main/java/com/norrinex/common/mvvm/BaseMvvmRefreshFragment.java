/*
 * Fragment base for pull-to-refresh pages, reusing the activity base's observeStopEvents with the
 * view lifecycle owner so these observers end with the fragment's view.
 */
package com.norrinex.common.mvvm;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * 列表页 Fragment 基类：ViewModel 结束刷新 / 加载更多时收起 getRefreshLayout() 的头部 / 尾部
 */
public abstract class BaseMvvmRefreshFragment<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmFragment<V, VM> {

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        // Called from onViewCreated before initView, so getRefreshLayout must return a view from
        // mBinding, not a field set later in initView.
        BaseMvvmRefreshActivity.observeStopEvents(getViewLifecycleOwner(), mViewModel, getRefreshLayout());
    }

    public abstract DaisyRefreshLayout getRefreshLayout();
}
