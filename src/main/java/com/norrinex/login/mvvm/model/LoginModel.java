/*
 * Wraps each login-related backend request from RetrofitManager in an RxJava Observable for
 * callers such as a view model. Every method fetches the singleton, picks a service, calls the
 * endpoint with its arguments, then applies RxAdapter's schedulers transformer and then its
 * exception transformer. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.norrinex.login.mvvm.model;

import android.app.Application;

import com.norrinex.common.mvvm.model.BaseModel;
import com.norrinex.net.RetrofitManager;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.LoginByPhoneNumberRequest;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.net.http.RxAdapter;

import io.reactivex.Observable;

public class LoginModel extends BaseModel {

    public LoginModel(Application application) {
        super(application);
    }

    /**
     * Passes the request object through unchanged; the typed response carries a LoginResponseBean,
     * the same payload shape that login and refresh return.
     */
    public Observable<ResponseBean<LoginResponseBean>> loginByPhoneNumber(LoginByPhoneNumberRequest loginByPhoneNumberRequest) {
        return RetrofitManager.getInstance().getCommonService().loginByPhoneNumber(loginByPhoneNumberRequest)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<ResponseBean<LoginResponseBean>> login(String code) {
        return RetrofitManager.getInstance().getCommonService().login(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Uses the raw ResponseBean type, as sendMessageVerifyCode does, so no payload type is
     * declared for the result.
     */
    public Observable<ResponseBean> bindMobile(String mobile, String messageToken) {
        return RetrofitManager.getInstance().getCommonService().bindMobile(mobile, messageToken)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<ResponseBean> sendMessageVerifyCode(String mobile) {
        return RetrofitManager.getInstance().getCommonService().sendMessageVerifyCode(mobile)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Unlike the other methods, this goes through the mine service rather than the common service,
     * and its response carries a UserDetailInfoBean.
     */
    public Observable<ResponseBean<UserDetailInfoBean>> getInfo(String id) {
        return RetrofitManager.getInstance().getMineService().getInfo(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<ResponseBean<LoginResponseBean>> refresh() {
        return RetrofitManager.getInstance().getCommonService().refresh()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
