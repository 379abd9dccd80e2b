/*
 * Wraps the home screen's network calls so the view model can subscribe to each one directly.
 * Every method gets a Retrofit service from the RetrofitManager singleton (the home, mine or
 * common service) and calls one endpoint. It then passes the resulting Observable through
 * RxAdapter's scheduler transformer and then its exception transformer. No state is kept here
 * beyond what BaseModel holds, and each call builds a fresh Observable.
 */
package com.norrinex.home.mvvm.model;

import android.app.Application;

import com.norrinex.common.mvvm.model.BaseModel;
import com.norrinex.net.RetrofitManager;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.AppVersionBean;
import com.norrinex.net.entity.AppVersionRequestBean;
import com.norrinex.net.entity.BannerInfoBean;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.net.entity.NewTestDataBean;
import com.norrinex.net.entity.TodayMissionBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.net.http.RxAdapter;

import io.reactivex.Observable;

public class HomeMainModel extends BaseModel {
    public HomeMainModel(Application application) {
        super(application);
    }

    //获取轮播
    public Observable<ResponseBean<BannerInfoBean>> getBannerList () {
        // The scheduler transformer is composed before the exception transformer, so the error
        // handling is applied to the already scheduled stream; every method below repeats this
        // same two-step chain.
        return RetrofitManager.getInstance().getHomeService().getBannerList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //获取今日推荐项目
    public Observable<ResponseBean<TodayMissionBean>> getTodayMission () {
        return RetrofitManager.getInstance().getHomeService().getTodayMission()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    //获取用户详情信息
    public Observable<ResponseBean<UserDetailInfoBean>> getInfo(String userId) {
        // Only this call goes through the mine service, and it is the only one that takes a caller
        // value, forwarding userId unchanged.
        return RetrofitManager.getInstance().getMineService().getInfo(userId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //获取最新检测记录
    public Observable<ResponseBean<NewTestDataBean>> getNewTestRecord () {
        return RetrofitManager.getInstance().getHomeService().getNewTestRecord()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /** 获取版本信息 */
    public Observable<ResponseBean<AppVersionBean>> getAppVersion(AppVersionRequestBean appVersionRequestBean){
        return RetrofitManager.getInstance().getCommonService().getAppVersion(appVersionRequestBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * token刷新
     * LoginResponseBean
     */
    public Observable<ResponseBean<LoginResponseBean>> refresh() {
        // The refresh request is built without any input from the caller.
        return RetrofitManager.getInstance().getCommonService()
                .refresh()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
