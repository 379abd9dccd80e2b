/*
 * Activity base for pull-to-refresh pages: it adds two observers to the base state observers that
 * end the refresh or load-more animation of the subclass's refresh layout when the ViewModel fires
 * the matching event. observeStopEvents is package-visible so the fragment base can share it.
 */
package com.norrinex.common.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.norrinex.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * 列表页 Activity 基类：ViewModel 结束刷新 / 加载更多时收起 getRefreshLayout() 的头部 / 尾部
 */
public abstract class BaseMvvmRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmActivity<V, VM> {

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        // This runs inside onCreate after the page layout is inflated but before initView, so
        // getRefreshLayout has to return a view reachable from mBinding, not a field assigned in
        // initView.
        observeStopEvents(this, mViewModel, getRefreshLayout());
    }

    public abstract DaisyRefreshLayout getRefreshLayout();

    /**
     * 订阅结束刷新 / 加载更多事件（BaseMvvmRefreshFragment 也用）
     */
    @SuppressWarnings("unchecked")
    static void observeStopEvents(LifecycleOwner owner, BaseRefreshViewModel viewModel, final DaisyRefreshLayout layout) {
        viewModel.getStopRefreshEvent().observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                layout.finishRefresh();
            }
        });
        viewModel.getStopLoadMoreEvent().observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                layout.finishLoadMore();
            }
        });
    }
}
