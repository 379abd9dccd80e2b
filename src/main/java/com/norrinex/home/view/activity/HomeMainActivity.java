/*
 * Hosts the activity_home_main layout without the base toolbar, sets a dark status-bar font and
 * binds a click handler into the layout. The data, listener and observer hooks are left empty. It
 * shares HomeMainViewModel and its factory with the other home screens.
 */
package com.norrinex.home.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.home.R;
import com.norrinex.home.databinding.ActivityHomeMainBinding;
import com.norrinex.home.mvvm.factory.MainViewModelFactory;
import com.norrinex.home.mvvm.viewmodel.HomeMainViewModel;
import com.norrinex.utils.FastClickUtils;

public class HomeMainActivity extends BaseMvvmActivity<ActivityHomeMainBinding, HomeMainViewModel> {

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mBinding.setOnClickEventListener(new OnClickEventListener());
    }

    @Override
    public boolean enableToolbar() {
        return false;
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
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_home_main;
    }

    @Override
    public Class<HomeMainViewModel> onBindViewModel() {
        return HomeMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    public class OnClickEventListener {

        /**
         * Called from the layout for bound views. Taps inside FastClickUtils' fast-click window
         * are dropped, then the view id picks the action. With only a default branch, a tap that
         * passes the guard does nothing, so a new button needs its own case here.
         */
        public void onClickEvent(View view) {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            switch (view.getId()) {

                default:

                    break;

            }

        }


    }

}
