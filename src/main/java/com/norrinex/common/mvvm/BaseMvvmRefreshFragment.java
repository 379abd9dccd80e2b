package com.norrinex.common.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.norrinex.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * 列表页 Fragment 基类：ViewModel 结束刷新 / 加载更多时收起 getRefreshLayout() 的头部 / 尾部
 */
public abstract class BaseMvvmRefreshFragment<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmFragment<V, VM> {

    @SuppressWarnings("unchecked")
    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        mViewModel.getStopRefreshEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getRefreshLayout().setRefreshing(false);
            }
        });
        mViewModel.getStopLoadMoreEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getRefreshLayout().setLoadMore(false);
            }
        });
    }

    public abstract DaisyRefreshLayout getRefreshLayout();
}
