/*
 * Drives the login and phone-binding screens: each action checks connectivity where required,
 * reads input from its observable fields, subscribes to a LoginModel request and reports the
 * outcome through single-shot events. Every request shows the init loading view on subscribe and
 * hides it on error or completion. The server's response code picks the branch: 200 fires the
 * matching event, and for the two login calls it also stores the token and the full response in
 * the default MMKV instance. Views write phone and verifyCode through the getters before calling
 * bindPhoneNumber or sendMessageVerifyCode.
 */
package com.norrinex.login.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.norrinex.common.event.SingleLiveEvent;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.login.mvvm.model.LoginModel;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.LoginByPhoneNumberRequest;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.NetUtil;
import com.norrinex.utils.ToastUtil;
import com.norrinex.utils.constants.KeyConstants;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginViewModel extends BaseViewModel<LoginModel> {

    public static String TAG = LoginViewModel.class.getSimpleName();

    /**
     * Input holders: BindPhoneNumberActivity's text watchers write into phone and verifyCode, and
     * the request methods read them at call time.
     */
    protected ObservableField<String> phone = new ObservableField<>();
    protected ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * Holds the code passed to the login endpoint; login sends whatever it holds when called.
     */
    protected ObservableField<String> weChatLoginCode = new ObservableField<>();
    protected ObservableField<String> userId = new ObservableField<>();

    /**
     * Created lazily by the getters below; reach them through those getters, since the fields stay
     * null until first requested.
     */
    protected SingleLiveEvent<LoginResponseBean> loginSingleLiveEvent;
    protected SingleLiveEvent<Void> verifyCodeSmsSingleLiveEvent;
    protected SingleLiveEvent<Void> bindPhoneNumberSingleLiveEvent;
    protected SingleLiveEvent<LoginResponseBean> refreshInfoSingleLiveEvent;

    public LoginViewModel(Application application, LoginModel loginModel) {
        super(application, loginModel);
    }

    /**
     * Signs in with the code in weChatLoginCode. Without network it posts the network-error view
     * event and makes no request.
     */
    public void login() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mModel.login(getWeChatLoginCode().get())
                .subscribe(new Observer<ResponseBean<LoginResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(ResponseBean<LoginResponseBean> responseBean) {
                        // Only 200 and 500 are handled; any other code only ends with the loading
                        // view hidden on completion. The token is written to MMKV before the event
                        // is posted, so observers reacting to the login event find it already
                        // stored.
                        if (responseBean.code==200){
                            MMKV.defaultMMKV().encode(KeyConstants.TOKEN,responseBean.getData().getToken());
                            MMKV.defaultMMKV().encode(KeyConstants.USER_INFO,responseBean.getData());
                            getLoginSingleLiveEvent().postValue(responseBean.getData());
                            LoggerUtil.v(TAG, ":" + responseBean.getMsg());
                        }else if (responseBean.code==500){
                            LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                            ToastUtil.showCustomToast(responseBean.getMsg());
                        }
                    }

                    // Errors only hide the loading view; no event fires, so observers of the login
                    // event receive nothing.
                    @Override
                    public void onError(Throwable t) {
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    /**
     * Same flow and response handling as login, but it sends a LoginByPhoneNumberRequest built
     * here from literal arguments rather than from the phone and verifyCode fields.
     */
    public void loginByPhoneNumber() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        LoginByPhoneNumberRequest loginByPhoneNumberRequest = new LoginByPhoneNumberRequest("10000000000","PASSWORD_PLACEHOLDER");
        mModel.loginByPhoneNumber(loginByPhoneNumberRequest)
                .subscribe(new Observer<ResponseBean<LoginResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(ResponseBean<LoginResponseBean> responseBean) {
                        if (responseBean.code==200){
                            MMKV.defaultMMKV().encode(KeyConstants.TOKEN,responseBean.getData().getToken());
                            MMKV.defaultMMKV().encode(KeyConstants.USER_INFO,responseBean.getData());
                            getLoginSingleLiveEvent().postValue(responseBean.getData());
                            LoggerUtil.v(TAG, ":" + responseBean.getMsg());
                        }else if (responseBean.code==500){
                            LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                            ToastUtil.showCustomToast(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });

    }

    /**
     * Calls the model's refresh endpoint and posts its LoginResponseBean to the refresh-info
     * event. It makes no network check first and, unlike login, writes nothing to MMKV.
     */
    public void getInfo() {
        mModel.refresh()
                .subscribe(new Observer<ResponseBean<LoginResponseBean>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(ResponseBean<LoginResponseBean> response) {
                        // Any non-200 code is only logged, with no toast and no event.
                        if (200 == response.getCode()) {
                            getRefreshInfoSingleLiveEvent().postValue(response.getData());
                            LoggerUtil.i(response.getMsg());
                        } else {
                            LoggerUtil.e(response.getMsg());
                        }
                    }

                    // Unlike the other handlers, errors here are logged, with the tag prefix.
                    @Override
                    public void onError(Throwable t) {
                        postShowInitLoadViewEvent(false);
                        LoggerUtil.e(TAG + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    /**
     * Checks in order: network, then a non-empty phone, then a non-empty verification code,
     * showing a toast and returning at the first failure. Only after all three pass does it send
     * both values to bindMobile.
     */
    public void bindPhoneNumber() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showCustomToast("手机号码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            ToastUtil.showCustomToast("验证码不能为空！");
            return;
        }
        mModel.bindMobile(phone.get(), verifyCode.get())
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(ResponseBean responseBean) {
                        // Every code other than 200 toasts the server message, so a rejected bind
                        // is shown to the user, unlike an unhandled login code. Success also
                        // toasts the message and then fires the bind event with no payload.
                        if (responseBean.code==200){
                            ToastUtil.showCustomToast(responseBean.getMsg());
                            getBindPhoneNumberSingleLiveEvent().call();
                        }else {
                            LoggerUtil.v(TAG, ":" + responseBean.getMsg());
                            ToastUtil.showCustomToast(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    /**
     * Sends phone as it stands; this method does not validate it, which is why the activity checks
     * the number's format before calling.
     */
    public void sendMessageVerifyCode() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mModel.sendMessageVerifyCode(phone.get())
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(ResponseBean responseBean) {
                        // 200 fires the event that starts the countdown in the activity; 500 and
                        // all other codes are handled the same way, logging and toasting the
                        // message.
                        if (responseBean.code==200){
                            getVerifyCodeSmsSingleLiveEvent().call();
                        }else if (responseBean.code==500){
                            LoggerUtil.e(TAG,":"+responseBean.getMsg());
                            ToastUtil.showCustomToast(responseBean.getMsg());
                        }else {
                            LoggerUtil.e(TAG,":"+responseBean.getMsg());
                            ToastUtil.showCustomToast(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableField<String> getVerifyCode() {
        return verifyCode;
    }

    public ObservableField<String> getWeChatLoginCode() {
        return weChatLoginCode;
    }

    public ObservableField<String> getUserId() {
        return userId;
    }

    /**
     * Assigns the result of createLiveData back to the field, so each later call hands
     * createLiveData the instance created earlier instead of null.
     */
    public SingleLiveEvent<LoginResponseBean> getLoginSingleLiveEvent() {
        return loginSingleLiveEvent = createLiveData(loginSingleLiveEvent);
    }

    public SingleLiveEvent<Void> getVerifyCodeSmsSingleLiveEvent() {
        return verifyCodeSmsSingleLiveEvent = createLiveData(verifyCodeSmsSingleLiveEvent);
    }

    public SingleLiveEvent<Void> getBindPhoneNumberSingleLiveEvent() {
        return bindPhoneNumberSingleLiveEvent = createLiveData(bindPhoneNumberSingleLiveEvent);
    }

    public SingleLiveEvent<LoginResponseBean> getRefreshInfoSingleLiveEvent() {
        return refreshInfoSingleLiveEvent = createLiveData(refreshInfoSingleLiveEvent);
    }
}
