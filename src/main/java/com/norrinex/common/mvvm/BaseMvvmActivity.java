/*
 * Fixed start-up order: the binding is created before the ViewModel, because initViewModel writes
 * the ViewModel into it. The ViewModel must exist before initBaseViewObservable, because the state
 * observers subscribe to it. All of this happens before the subclass hooks, so initView and the
 * hooks after it can use mBinding and mViewModel. Teardown in onDestroy reverses the registrations
 * after releaseResources.
 */
package com.norrinex.common.mvvm;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.R;
import com.norrinex.common.event.common.BaseActivityEvent;
import com.norrinex.common.fragmentation.SupportActivity;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.utils.manager.ActivityManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVVM Activity 基类。
 * 布局：common_activity_base（标题栏 common_toolbar + 内容区 common_content + 状态视图），
 * 页面布局 onBindLayout() 以 DataBinding 装入内容区；ViewModel 由 onBindViewModelFactory() 创建，
 * 并绑定到布局变量 onBindVariableId()。
 * onCreate 中依次：ARouter 注入、加入 ActivityManager、注册 EventBus，
 * 然后 initView、initListener、initData、initViewObservable；onDestroy 中 releaseResources 并注销。
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends SupportActivity {

    protected V mBinding;
    protected VM mViewModel;
    //标题栏返回按钮
    protected View back;

    private TextView mToolbarTitle;
    private StateViews mStateViews;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so ARouter-injected fields are filled before any subclass hook
        // reads them.
        ARouter.getInstance().inject(this);
        ActivityManager.getInstance().addActivity(this);
        initContentView();
        initViewModel();
        // EventBus rejects a class with no @Subscribe method, so the empty onEvent below lets
        // every subclass register.
        EventBus.getDefault().register(this);
        initBaseViewObservable();
        initView();
        initListener();
        initData();
        initViewObservable();
    }

    private void initContentView() {
        setContentView(R.layout.common_activity_base);
        View toolbar = findViewById(R.id.toolbar);
        back = findViewById(R.id.back);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!enableToolbar()) {
            //移出视图树，页面布局自带的 toolbar 才能被 findViewById 找到
            ((ViewGroup) toolbar.getParent()).removeView(toolbar);
        }
        String title = getTootBarTitle();
        // setTitle reaches onTitleChanged, which copies the text into mToolbarTitle; a null title
        // becomes empty text.
        setTitle(title == null ? "" : title);

        // The state views are looked up before the page layout is inflated, so a view with the
        // same id in the page layout cannot be found in their place.
        mStateViews = new StateViews(getWindow().getDecorView());
        FrameLayout content = findViewById(R.id.common_content);
        // attachToParent is true, so the page layout's root is added into common_content.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), onBindLayout(), content, true);
    }

    private void initViewModel() {
        // The provider is scoped to this activity, so the same ViewModel instance is returned
        // across configuration changes.
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        mBinding.setVariable(onBindVariableId(), mViewModel);
        // A lifecycle owner is needed for LiveData used in layout expressions to update the views.
        mBinding.setLifecycleOwner(this);
    }

    /**
     * 订阅 ViewModel 的界面事件（加载中 / 无数据 / 网络异常）
     */
    protected void initBaseViewObservable() {
        mStateViews.observe(this, mViewModel);
    }

    /**
     * 标题栏标题同步 Activity 标题（含子类直接调用 setTitle）
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // onTitleChanged can run before initContentView has found the title view, e.g. during
        // super.onCreate, so a null view is skipped.
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(BaseActivityEvent<T> event) {
    }

    @Override
    protected void onDestroy() {
        // releaseResources runs while the binding, ViewModel and EventBus registration are still
        // in place.
        releaseResources();
        EventBus.getDefault().unregister(this);
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract int onBindLayout();

    public abstract void initView();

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

    public String getTootBarTitle() {
        return null;
    }

    public boolean enableToolbar() {
        return true;
    }

    /**
     * 页面销毁时释放资源，子类重写时调用 super
     */
    public void releaseResources() {
    }
}
