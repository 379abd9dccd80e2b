/*
 * Shows the user service and privacy agreement as a local HTML page in a WebView; the login screen
 * opens it by route. initView sets the status bar and text size, and initData loads the page. The
 * toolbar title comes from getTootBarTitle, and the screen observes no LiveData.
 */
package com.norrinex.login.view.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.login.R;
import com.norrinex.login.databinding.ActivityPrivateInformationBinding;
import com.norrinex.login.mvvm.factory.MainViewModelFactory;
import com.norrinex.login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.utils.constants.RouteConstants;

@Route(path = RouteConstants.LoginRouteConstants.ROUTE_PRIVATE_INFORMATION_ACTIVITY)
public class PrivateInformationActivity extends BaseMvvmActivity<ActivityPrivateInformationBinding, LoginViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_private_information;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // titleBar pads the toolbar so it sits below the status bar rather than under it.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).init();

        // Scales page text to 120 percent, so a 14px body font renders at about 16.8px.
        mBinding.contentWebView.getSettings().setTextZoom(120);
    }

    @Override
    public void initData() {
        // Loads the page from the APK's assets folder, so it needs no network.
        mBinding.contentWebView.loadUrl("file:///android_asset/private.html");
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public String getTootBarTitle() {
        return getString(R.string.user_service_and_privacy_agreement);
    }
}
