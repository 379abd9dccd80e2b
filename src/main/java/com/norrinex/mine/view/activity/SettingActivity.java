/*
 * Settings screen that shows the logged-in account number and offers logout and the privacy-policy
 * page. Account data comes from a UserDetailInfoBean cached in the default MMKV instance. A logout
 * tap only asks the view model to log out. The actual teardown runs when the view model's logout
 * event fires: every tracked activity is finished, all MMKV data is cleared, and the login route
 * is opened.
 */
package com.norrinex.mine.view.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ActivitySettingBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.norrinex.utils.manager.ActivityManager;
import com.tencent.mmkv.MMKV;

@Route(path = RouteConstants.MineRouteConstants.ROUTE_MINE_SETTING_ACTIVITY)
public class SettingActivity extends BaseMvvmActivity<ActivitySettingBinding, MineMainViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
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
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // This observer is the only place where logout completes, so the screen stays as it is
        // until the view model emits the event.
        mViewModel.getLoginOutLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                ActivityManager.getInstance().finishAllActivity();
                // clear wipes every key in the default MMKV instance, including the cached user
                // details read in initData, not just login data.
                MMKV.defaultMMKV().clear();
                ARouter.getInstance().build(RouteConstants.LoginRouteConstants.ROUTE_LOGIN_ACTIVITY).navigation();
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .init();
        mBinding.setOnClickEventListener(new OnClickEventListener());
    }

    @Override
    public void initData() {
        // This returns null when no user details were stored, in which case the account field
        // keeps its layout default.
        UserDetailInfoBean userDetailInfoBean = MMKV.defaultMMKV().decodeParcelable(KeyConstants.USER_DETAIL_INFO,UserDetailInfoBean.class);
        if (userDetailInfoBean != null){
            // Concatenating with an empty string turns the mobile value into a String, and a null
            // mobile would show as the text "null".
            mBinding.account.setText(userDetailInfoBean.getMobile()+"");
        }
    }

    @Override
    public void initListener() {

    }

    public class OnClickEventListener {
        public void onClickEvent(View view) {
            // Repeated rapid taps are ignored, which keeps loginOut from being sent twice.
            if (FastClickUtils.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.login_out) {
                // The outcome arrives later through the logout event observed in
                // initViewObservable.
                mViewModel.loginOut();
            } else if (id == R.id.user_service_agreement_and_privacy_policy) {
                ARouter.getInstance().build(RouteConstants.LoginRouteConstants.ROUTE_PRIVATE_INFORMATION_ACTIVITY).navigation();
            }
        }
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.setting);
    }
}
