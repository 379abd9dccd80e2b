/*
 * Hosts a healthy screen with no toolbar and a dark-font status bar, backed by
 * HealthyMainViewModel from the application-scoped MainViewModelFactory that the other healthy
 * screens also use. Click handling goes through a data-binding listener object that initView sets.
 */
package com.norrinex.healthy.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.ActivityHealthyMainBinding;
import com.norrinex.healthy.mvvm.factory.MainViewModelFactory;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;
import com.norrinex.utils.FastClickUtils;

public class HealthyMainActivity extends BaseMvvmActivity<ActivityHealthyMainBinding, HealthyMainViewModel> {

    /**
     * No toolbar on this screen, so ImmersionBar is given no title bar view, unlike the proposal and
     * history screens.
     */
    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_healthy_main;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The layout's binding calls onClickEvent on this object, so it must be set before any
        // click reaches the views.
        mBinding.setOnClickEventListener(new OnClickEventListener());
    }

    @Override
    public int onBindVariableId() {
        // Returns 0 where HealthyFragment returns a generated BR id.
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public Class<HealthyMainViewModel> onBindViewModel() {
        return HealthyMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // This is the same factory the other healthy screens use, built from the Application.
        return MainViewModelFactory.getInstance(getApplication());
    }

    public class OnClickEventListener {

        public void onClickEvent(View view) {
            // Rapid repeat taps are dropped by FastClickUtils before the view id is examined.
            if (FastClickUtils.isFastClick()) return;
            switch (view.getId()) {
                default:
                    break;
            }
        }
    }
}
