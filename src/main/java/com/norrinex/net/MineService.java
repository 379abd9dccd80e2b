/*
 * Declares the Retrofit endpoints behind the user's own pages, covering profile detail, messages,
 * devices and logout. Every query value, page size and page number included, is a String that
 * Retrofit appends as a query parameter, and each call returns an RxJava Observable. Binding,
 * unbinding and logout use a ResponseBean with no data type, so no typed payload comes back from
 * them.
 */
package com.norrinex.net;

import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.MyDeviceListResponseBean;
import com.norrinex.net.entity.MyMsgResponseBean;
import com.norrinex.net.entity.MyNewShowBean;
import com.norrinex.net.entity.UnReadMsgCountBean;
import com.norrinex.net.entity.UserDetailInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths start with a slash, so Retrofit resolves them from the host root of the base URL and drops
 * any path the base URL has; the logout POST carries no body despite its JSON headers.
 */
public interface MineService {

    /**
     * 获取页面数据
     */
    @GET("/sphygmometerApp/user/user/getInfo")
    Observable<ResponseBean<UserDetailInfoBean>> getInfo(
            @Query("userId") String userId
    );

    /**
     * 获取未读消息数量
     */
    @GET("/sphygmometerApp/message/notification/unReadCount")
    Observable<ResponseBean<UnReadMsgCountBean>> unReadCount();

    /**
     * 获取消息数据
     */
    @GET("/sphygmometerApp/message/notification/list")
    Observable<ResponseBean<MyMsgResponseBean>> getNews(
            @Query("isRead") String isRead,
            @Query("everyPage") String everyPage,
            @Query("pageNum") String pageNum
    );

    /**
     * 获取消息详情
     */
    @GET("/sphygmometerApp/message/notification/getInfo")
    Observable<ResponseBean<MyNewShowBean>> getNewInfo(
            @Query("noticeId") String noticeId
    );

    /**
     * 获取设备列表
     */
    @GET("/sphygmometerApp/user/user/getMyDeviceList")
    Observable<ResponseBean<MyDeviceListResponseBean>> getMyDeviceList(
            @Query("everyPage") String everyPage,
            @Query("pageNum") String pageNum);

    /**
     * 添加设备
     */
    @GET("/sphygmometerApp/device/bind")
    Observable<ResponseBean> addDevice(
            @Query("deviceNo") String deviceNo
    );

    /**
     * 解绑设备
     */
    @GET("/sphygmometerApp/device/unBind")
    Observable<ResponseBean> unBind(
            @Query("deviceNo") String deviceNo
    );

    /**
     * 退出登录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sphygmometerApp/wechat/login/out")
    Observable<ResponseBean> loginOut(
    );
}
