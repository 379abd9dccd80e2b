package com.norrinex.net;

import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.AppVersionBean;
import com.norrinex.net.entity.AppVersionRequestBean;
import com.norrinex.net.entity.LoginByPhoneNumberRequest;
import com.norrinex.net.entity.LoginResponseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Login, token, SMS and version endpoints. Request beans go as a JSON body, simple values as query
 * parameters. Every call but the two logins and the SMS request needs the stored token, which
 * BaseInterceptor adds.
 */
public interface CommonService {

    /**
     * 获取最新版本信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sphygmometerApp/app/version")
    Observable<ResponseBean<AppVersionBean>> getAppVersion(@Body AppVersionRequestBean appVersionRequestBean);

    /**
     * token刷新（返回当前登录用户信息）
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sphygmometerApp/wechat/login/refresh")
    Observable<ResponseBean<LoginResponseBean>> refresh();

    /**
     * 手机号密码登录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sphygmometerApp/wechat/login/phone")
    Observable<ResponseBean<LoginResponseBean>> loginByPhoneNumber(@Body LoginByPhoneNumberRequest loginByPhoneNumberRequest);

    /**
     * 微信授权码登录
     */
    @GET("/sphygmometerApp/wechat/login/code")
    Observable<ResponseBean<LoginResponseBean>> login(
            @Query("code") String code
    );

    /**
     * 绑定手机号，messageToken为短信验证码
     */
    @GET("/sphygmometerApp/user/user/bindMobile")
    Observable<ResponseBean> bindMobile(
            @Query("mobile") String mobile,
            @Query("messageToken") String messageToken
    );

    /**
     * 发送短信验证码
     */
    @GET("/sphygmometerApp/sms/sendMessageVerifyCode")
    Observable<ResponseBean> sendMessageVerifyCode(
            @Query("mobile") String mobile
    );
}
