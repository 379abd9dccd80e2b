/*
 * Fragment counterpart of the activity base. The base layout is inflated plainly and the page
 * layout is inflated into its content area as a binding. In onViewCreated the ViewModel is created
 * and bound, EventBus registration and the state observers follow, then the subclass hooks run.
 * mDataLoaded ensures initData runs once per fragment instance, either in onViewCreated or, when
 * lazy, in the first onResume.
 */
package com.norrinex.common.mvvm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.R;
import com.norrinex.common.event.common.BaseFragmentEvent;
import com.norrinex.common.fragmentation.SupportFragment;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVVM Fragment 基类。
 * 布局：common_fragment_base（内容区 common_content + 状态视图），页面布局 onBindLayout() 以 DataBinding 装入内容区。
 * onViewCreated 中创建 ViewModel、注册 EventBus，依次 initView、initListener、initData、initViewObservable；
 * enableLazyData() 为 true 时 initData 推迟到第一次 onResume。
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends SupportFragment {

    protected V mBinding;
    protected VM mViewModel;
    protected Activity mActivity;

    private StateViews mStateViews;
    private boolean mDataLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so this fragment must be attached to an Activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base layout is inflated without a binding; the state views are found in it before
        // the page layout is added, so ids in the page layout cannot shadow them.
        View root = inflater.inflate(R.layout.common_fragment_base, container, false);
        mStateViews = new StateViews(root);
        FrameLayout content = root.findViewById(R.id.common_content);
        // attachToParent is true, so the page root goes into common_content while the base root is
        // returned as the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater, onBindLayout(), content, true);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        mBinding.setVariable(onBindVariableId(), mViewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Registration is tied to the view: it happens here and is undone in onDestroyView, so a
        // view recreated from the back stack registers again without a duplicate.
        EventBus.getDefault().register(this);
        initBaseViewObservable();
        initView(view);
        initListener();
        if (!enableLazyData()) {
            // The flag is set before initData so the onResume that follows does not load a second
            // time.
            mDataLoaded = true;
            initData();
        }
        initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        //懒加载：第一次显示时加载数据
        if (!mDataLoaded) {
            mDataLoaded = true;
            initData();
        }
    }

    /**
     * 订阅 ViewModel 的界面事件（加载中 / 无数据 / 网络异常）
     */
    protected void initBaseViewObservable() {
        // Using the view lifecycle owner removes these observers when the view is destroyed, so a
        // recreated view does not stack up duplicates.
        mStateViews.observe(getViewLifecycleOwner(), mViewModel);
    }

    /**
     * 显示 / 隐藏无数据提示
     *
     * @param show  是否显示
     * @param resId 提示文字
     */
    public void showNoDataTextView(boolean show, int resId) {
        // The text is set before the visibility change and stays after the view is hidden.
        mStateViews.showNoDataView(show, resId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseFragmentEvent event) {
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public abstract int onBindLayout();

    public abstract void initView(View view);

    public void initListener() {
    }

    public abstract void initData();

    /**
     * 布局变量 id（BR），0 表示不绑定 ViewModel
     */
    public abstract int onBindVariableId();

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    public abstract String getToolbarTitle();

    /**
     * 是否懒加载（第一次 onResume 时才 initData）
     */
    public boolean enableLazyData() {
        return false;
    }
}
