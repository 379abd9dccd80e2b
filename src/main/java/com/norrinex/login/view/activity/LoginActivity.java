/*
 * Login screen that starts a server login from an authorization code passed in its launch intent,
 * then routes the user by the result. initView creates the two confirm dialogs and restores the
 * agreement checkbox from MMKV. initListener uses those dialogs, so it must run after initView.
 * The login result arrives through a LiveData observed in initViewObservable: an empty mobile
 * number opens the bind-phone dialog, whose confirm button lands in onConfirm and opens the
 * bind-phone screen; otherwise the main screen opens. Either route finishes this activity only
 * once the target has been reached.
 */
package com.norrinex.login.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.login.R;
import com.norrinex.login.databinding.ActivityLoginBinding;
import com.norrinex.login.mvvm.factory.MainViewModelFactory;
import com.norrinex.login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.login.view.dialog.BindPhoneNumberConfirmDialog;
import com.norrinex.login.view.dialog.LoginForWeChatConfirmDialog;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.ToastUtil;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

@Route(path = RouteConstants.LoginRouteConstants.ROUTE_LOGIN_ACTIVITY)
public class LoginActivity extends BaseMvvmActivity<ActivityLoginBinding, LoginViewModel> implements BindPhoneNumberConfirmDialog.OnConfirmListener {

    /**
     * Created in initView and shown when a login result has no mobile number; its confirm button
     * calls back into this activity's onConfirm.
     */
    private BindPhoneNumberConfirmDialog bindPhoneNumberConfirmDialog;

    /**
     * Created in initView; its confirm callback starts the SDK authorization in weChatLogin.
     */
    private LoginForWeChatConfirmDialog loginForWeChatConfirmDialog;

    @Override
    public int onBindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Clicks declared in the layout are routed by view id to
        // OnClickEventListener.onClickEvent.
        mBinding.setOnClickEventListener(new OnClickEventListener());

        // getInstance builds a new fragment on each call, so each activity instance holds its own
        // dialogs.
        bindPhoneNumberConfirmDialog = BindPhoneNumberConfirmDialog.getInstance();

        loginForWeChatConfirmDialog = LoginForWeChatConfirmDialog.getInstance();

        // Defaults to unchecked on first launch. The state is restored before initListener
        // attaches the change listener, so this restore does not write back to MMKV.
        mBinding.agreementCheck.setChecked(MMKV.defaultMMKV().getBoolean(KeyConstants.AGREEMENT_CHECK, false));
    }

    @Override
    public void initListener() {

        bindPhoneNumberConfirmDialog.setOnSelectListener(this);

        loginForWeChatConfirmDialog.setOnSelectListener(new LoginForWeChatConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                weChatLogin();
            }
        });

        mBinding.agreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is saved at once, so the choice survives restarts.
                MMKV.defaultMMKV().encode(KeyConstants.AGREEMENT_CHECK, isChecked);
            }
        });

    }

    @Override
    public void initData() {
        // On a plain launch the extra is absent and the value is null, so isEmpty skips the login.
        String code = getIntent().getStringExtra(KeyConstants.WE_CHAT_LOGIN_CODE);

        if (!TextUtils.isEmpty(code)) {
            // The view model reads the code from this field, so it must be set before login() is
            // called.
            mViewModel.getWeChatLoginCode().set(code);

            mViewModel.login();
        }
    }

    public class OnClickEventListener {

        public void onClickEvent(View view) {
            // Ignores taps that FastClickUtils judges too close to the previous one, which
            // prevents double requests or double navigation.
            if (FastClickUtils.isFastClick()) {
                return;
            }

            int vId = view.getId();

            if (vId == R.id.we_chat_login) {
                // The agreement must be accepted before any login call; otherwise a toast quoting
                // the agreement label is shown and nothing is sent.
                if (!mBinding.agreementCheck.isChecked()) {
                    ToastUtil.showCustomToast("请勾选" + getResources().getString(R.string.have_read_and_agree_to_the_following_agreement));
                    return;
                }

                mViewModel.loginByPhoneNumber();
            } else if (vId == R.id.user_service_agreement_and_privacy_policy) {
                // Opens the bundled agreement page on top of this screen, which stays in the back
                // stack.
                ARouter.getInstance()
                        .build(RouteConstants.LoginRouteConstants.ROUTE_PRIVATE_INFORMATION_ACTIVITY)
                        .navigation();
            }
        }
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
    public void initViewObservable() {
        mViewModel.getLoginSingleLiveEvent().observe(this, new Observer<LoginResponseBean>() {
            @Override
            public void onChanged(LoginResponseBean loginResponseBean) {
                // isEmpty treats both null and "" as no phone number bound to the account.
                if (TextUtils.isEmpty(loginResponseBean.getMobile())) {
                    bindPhoneNumberConfirmDialog.show(getSupportFragmentManager(), "bindPhoneNumberConfirmDialog");
                } else {
                    // finish runs in onArrival, so this screen closes only after the main screen
                    // is reached; a failed route leaves the user here.
                    ARouter.getInstance().build(RouteConstants.MainRouteConstants.ROUTE_HYPERTENSION_MAIN_ACTIVITY).navigation(LoginActivity.this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onConfirm() {
        // Uses the same close-after-arrival pattern as the successful login route.
        ARouter.getInstance().build(RouteConstants.LoginRouteConstants.ROUTE_BIND_PHONE_NUMBER_ACTIVITY).navigation(LoginActivity.this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    private void weChatLogin() {
        // Without the client app installed the request cannot be delivered, so the method shows a
        // toast and returns.
        if (!BaseApplication.getInstance().iwxapi.isWXAppInstalled()) {
            ToastUtil.showCustomToast("您还未安装微信客户端");
            return;
        }

        // The request goes out through the application-wide API instance held by BaseApplication;
        // the scope asks for user info, and the state string is echoed back with the response.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "adas_wx_login";
        BaseApplication.getInstance().iwxapi.sendReq(req);
    }
}
