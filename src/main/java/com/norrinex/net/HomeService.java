/*
 * Declares three Retrofit GET endpoints with no parameters, for banner data, the latest
 * measurement record and today's task information, each returning an RxJava Observable of a
 * ResponseBean wrapper.
 */
package com.norrinex.net;

import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.BannerInfoBean;
import com.norrinex.net.entity.NewTestDataBean;
import com.norrinex.net.entity.TodayMissionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomeService {

    /**
     * 获取BANNER
     */
    @GET("/sphygmometerApp/banner/list")
    Observable<ResponseBean<BannerInfoBean>> getBannerList();

    /**
     * 获取最近一次测量信息
     */
    @GET("/sphygmometerApp/user/record/getInfo")
    Observable<ResponseBean<NewTestDataBean>> getNewTestRecord();

    /**
     * 获取今日任务信息
     */
    @GET("/sphygmometerApp/dict/dict/list")
    Observable<ResponseBean<TodayMissionBean>> getTodayMission();
}
