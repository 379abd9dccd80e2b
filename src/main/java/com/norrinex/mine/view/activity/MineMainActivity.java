/*
 * Activity scaffold that binds the mine main layout to MineMainViewModel with the toolbar
 * disabled. Beyond styling the status bar and attaching a click listener that only throttles taps,
 * it sets up no observers, data or actions.
 */
package com.norrinex.mine.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ActivityMineMainBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.utils.FastClickUtils;

public class MineMainActivity extends BaseMvvmActivity<ActivityMineMainBinding, MineMainViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_main;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MineMainViewModel> onBindViewModel() {
        return MineMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        // Unlike the other screens, no titleBar view is passed, because enableToolbar returns
        // false.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mBinding.setOnClickEventListener(new MineMainActivity.OnClickEventListener());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    public class OnClickEventListener {
        public void onClickEvent(View view) {
            // Rapid taps return early; otherwise the tapped view's id is read but nothing is done
            // with it.
            if (FastClickUtils.isFastClick()) {
                return;
            }

            view.getId();
        }
    }

    @Override
    public boolean enableToolbar() {
        // Turns off the base toolbar, so getTootBarTitle is not overridden here.
        return false;
    }
}
