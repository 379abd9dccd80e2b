/*
 * Activity that shows the signed-in user's health record. initData takes the user id from the
 * login record stored in MMKV and asks MineMainViewModel to load the details. The observer writes
 * the returned bean into the view model's observable field, which the layout reads through the
 * bound mineMainViewModel variable.
 */
package com.norrinex.mine.view.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.mine.BR;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ActivityHealthRecordsBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.tencent.mmkv.MMKV;

@Route(path = RouteConstants.MineRouteConstants.ROUTE_MINE_HEALTH_RECORDS_ACTIVITY)
public class HealthRecordsActivity extends BaseMvvmActivity<ActivityHealthRecordsBinding, MineMainViewModel> {


    @Override
    public int onBindLayout() {
        return R.layout.activity_health_records;
    }

    @Override
    public int onBindVariableId() {
        // Binds the view model into the layout, so fields set on it, such as the user detail bean,
        // show up without manual view updates.
        return BR.mineMainViewModel;
    }

    @Override
    public Class<MineMainViewModel> onBindViewModel() {
        return MineMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
       return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getHealthRecordsListLiveEvent().observe(this, new Observer<UserDetailInfoBean>() {
            @Override
            public void onChanged(UserDetailInfoBean bean) {
                // The layout displays the bean only after it is copied into this observable field;
                // the live event alone does not update the screen.
                mViewModel.getUserDetailInfoBean().set(bean);
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
        mBinding.setOnClickEventListener(new HealthRecordsActivity.OnClickEventListener());
    }

    @Override
    public void initData() {

        // Expects a login record saved under USER_INFO; the user id must be set before getInfo is
        // called.
        LoginResponseBean loginResponseBean = MMKV.defaultMMKV().decodeParcelable(KeyConstants.USER_INFO, LoginResponseBean.class);
        mViewModel.getUserId().set(loginResponseBean.getUserId());
        mViewModel.getInfo();
    }

    @Override
    public void initListener() {

    }

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.health_records);
    }

    public class OnClickEventListener {
        public void onClickEvent(View view) {
            // Taps are only throttled here; no view id triggers an action.
            if (FastClickUtils.isFastClick()) {
                return;
            }

            view.getId();
        }
    }
}
