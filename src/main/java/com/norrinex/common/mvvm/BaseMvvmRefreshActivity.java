package com.norrinex.common.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.norrinex.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * 列表页 Activity 基类：ViewModel 结束刷新 / 加载更多时收起 getRefreshLayout() 的头部 / 尾部
 */
public abstract class BaseMvvmRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmActivity<V, VM> {

    @SuppressWarnings("unchecked")
    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        mViewModel.getStopRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getRefreshLayout().setRefreshing(false);
            }
        });
        mViewModel.getStopLoadMoreEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getRefreshLayout().setLoadMore(false);
            }
        });
    }

    public abstract DaisyRefreshLayout getRefreshLayout();
}
