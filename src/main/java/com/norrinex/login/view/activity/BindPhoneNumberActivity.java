/*
 * Screen where the user enters a phone number and SMS code and binds them to the account through
 * LoginViewModel. Text watchers copy both fields into the view model and enable the confirm button
 * only when both are non-empty. A click on get-code validates the number and requests an SMS; the
 * view model's verify-code event then starts a 60-second countdown on that button. The bind event
 * navigates to the main route and finishes this activity once navigation arrives, and releasing
 * resources disposes a running countdown, which restores the button.
 */
package com.norrinex.login.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.login.R;
import com.norrinex.login.databinding.ActivityBindPhoneNumberBinding;
import com.norrinex.login.mvvm.factory.MainViewModelFactory;
import com.norrinex.login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.utils.CommonUtils;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.SystemUtil;
import com.norrinex.utils.ToastUtil;
import com.norrinex.utils.constants.RouteConstants;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = RouteConstants.LoginRouteConstants.ROUTE_BIND_PHONE_NUMBER_ACTIVITY)
public class BindPhoneNumberActivity extends BaseMvvmActivity<ActivityBindPhoneNumberBinding, LoginViewModel> {

    private static final String TAG = BindPhoneNumberActivity.class.getSimpleName();

    /**
     * Countdown length in seconds, which is also the number of ticks intervalRange emits.
     */
    private int allCount = 60;
    /**
     * Handle to the running countdown; stopCountDown disposes it and sets it back to null.
     */
    private Disposable disposable;

    @Override
    public int onBindLayout() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mBinding.setOnClickEventListener(new OnClickEventListener());
        // Starts disabled because both inputs are empty; the text watchers below take over
        // enabling it.
        mBinding.bindConfirm.setEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each watcher checks its own new text plus the other field's current text, so the
            // button's state reflects both fields whichever one changes; for example, clearing the
            // phone disables it even with a code typed.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && !mBinding.verificationCode.getText().toString().isEmpty()) {
                    mBinding.bindConfirm.setAlpha(1.0f);
                    mBinding.bindConfirm.setEnabled(true);
                } else {
                    mBinding.bindConfirm.setAlpha(0.5f);
                    mBinding.bindConfirm.setEnabled(false);
                }
                // Mirrors the text into the view model, where bindPhoneNumber and
                // sendMessageVerifyCode read it.
                mViewModel.getPhone().set(s.toString());
            }
        });
        mBinding.verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && !mBinding.phoneNumber.getText().toString().isEmpty()) {
                    mBinding.bindConfirm.setAlpha(1.0f);
                    mBinding.bindConfirm.setEnabled(true);
                } else {
                    mBinding.bindConfirm.setAlpha(0.5f);
                    mBinding.bindConfirm.setEnabled(false);
                }
                mViewModel.getVerifyCode().set(s.toString());
            }
        });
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
    public void initViewObservable() {
        // Fires only after the SMS request returns 200, so the countdown never starts on a failed
        // send.
        mViewModel.getVerifyCodeSmsSingleLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                refreshVerificationCodeStatus();
            }
        });
        mViewModel.getBindPhoneNumberSingleLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // finish runs in onArrival, so this screen stays open if navigation does not
                // arrive.
                ARouter.getInstance().build(RouteConstants.MainRouteConstants.ROUTE_HYPERTENSION_MAIN_ACTIVITY).navigation(BindPhoneNumberActivity.this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            }
        });
    }

    private void refreshVerificationCodeStatus() {
        mBinding.verificationCode.setFocusable(true);
        mBinding.verificationCode.requestFocus();
        mBinding.getVerificationCode.setEnabled(false);
        // Emits 0 through 59, the first at once and then one per second, delivered on the main
        // thread; the button text shows allCount minus the tick, counting from 60s down to 1s.
        // After the 59th tick, completion restores the button, and disposing early triggers the
        // cancel branch, which restores it too.
        disposable = Flowable.intervalRange(0, allCount, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        LoggerUtil.e(TAG, "任务结束！");
                        resumeVerificationCodeView();
                    }
                })
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mBinding.getVerificationCode != null) {
                            mBinding.getVerificationCode.setText("已发送(" + (allCount - aLong) + "s)");
                        }
                        LoggerUtil.e(TAG, "倒计时剩余：" + aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        resumeVerificationCodeView();
                    }
                }).subscribe();
    }

    /**
     * Requires a non-empty number that SystemUtil.isMobileNO accepts; otherwise it shows the
     * please-input-phone-number string and sends nothing.
     */
    private void getVerification() {
        if (!TextUtils.isEmpty(mViewModel.getPhone().get()) && SystemUtil.isMobileNO(mViewModel.getPhone().get())) {
            mViewModel.sendMessageVerifyCode();
        } else {
            ToastUtil.showCustomToast(getApplication().getResources().getString(R.string.please_input_phone_number));
        }
    }

    private void resumeVerificationCodeView() {
        mBinding.getVerificationCode.setEnabled(true);
        mBinding.getVerificationCode.setText(getResources().getString(R.string.get_verification_code));
    }

    /**
     * The guard leaves a missing or already-disposed countdown alone; disposing a running one
     * fires doOnCancel and resets the button text.
     */
    private void stopCountDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        stopCountDown();
    }

    /**
     * Installed on the binding in initView; both buttons route here and are told apart by view ID,
     * after an early return whenever FastClickUtils.isFastClick reports true.
     */
    public class OnClickEventListener {
        public void onClickEvent(View view) {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.get_verification_code) {
                getVerification();
            } else if (viewId == R.id.bind_confirm) {
                // Hides the soft keyboard before the request; the view model still checks both
                // fields itself before sending.
                CommonUtils.hideSoft(BindPhoneNumberActivity.this);
                mViewModel.bindPhoneNumber();
            }
        }
    }
}
