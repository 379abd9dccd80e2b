/*
 * The constructor caches the three state views from a base layout root. observe ties each of the
 * ViewModel's three Boolean events to one view's visibility. Each view is shown or hidden on its
 * own, except that showing the loading view also hides the network error view.
 */
package com.norrinex.common.mvvm;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.norrinex.common.R;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

/**
 * 页面内容区上的加载中、无数据、网络异常视图（common_view_state），
 * 跟随 BaseViewModel 的三个界面事件显示 / 隐藏
 */
final class StateViews {
    private final View loadingView;
    private final TextView noDataView;
    private final View netWorkErrView;

    /**
     * @param root 含 common_view_state 的基础布局（须在装入页面布局之前查找）
     */
    StateViews(View root) {
        // The root must contain these three ids; the lookups happen once, and every later call
        // works on these cached views.
        loadingView = root.findViewById(R.id.common_loading);
        noDataView = root.findViewById(R.id.common_no_data);
        netWorkErrView = root.findViewById(R.id.common_network_error);
    }

    @SuppressWarnings("unchecked")
    void observe(LifecycleOwner owner, BaseViewModel viewModel) {
        viewModel.getShowInitLoadViewEvent().observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Boolean.TRUE.equals turns a null event value into false, so null hides the view
                // instead of failing on unboxing.
                showInitLoadView(Boolean.TRUE.equals(show));
            }
        });
        viewModel.getShowNoDataViewEvent().observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                showNoDataView(Boolean.TRUE.equals(show));
            }
        });
        viewModel.getShowNetWorkErrViewEvent().observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                showNetWorkErrView(Boolean.TRUE.equals(show));
            }
        });
    }

    void showInitLoadView(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        //开始加载说明网络已恢复
        if (show) {
            showNetWorkErrView(false);
        }
    }

    void showNoDataView(boolean show) {
        noDataView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void showNoDataView(boolean show, int resId) {
        // resId is a string resource; the text is set even when hiding, so the next show displays
        // it.
        noDataView.setText(resId);
        showNoDataView(show);
    }

    void showNetWorkErrView(boolean show) {
        netWorkErrView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
