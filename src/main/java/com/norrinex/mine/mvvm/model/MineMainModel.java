/*
 * Each method builds its call from the mine service and returns the composed chain without
 * subscribing; the view model subscribes and handles the result. String arguments reach the
 * service exactly as given, with no checks or conversion, and the service is fetched from the
 * singleton anew on every call rather than kept in the model.
 */
package com.norrinex.mine.mvvm.model;

import android.app.Application;

import com.norrinex.common.mvvm.model.BaseModel;
import com.norrinex.net.RetrofitManager;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.MyDeviceListResponseBean;
import com.norrinex.net.entity.MyMsgResponseBean;
import com.norrinex.net.entity.MyNewShowBean;
import com.norrinex.net.entity.UnReadMsgCountBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.net.http.RxAdapter;

import io.reactivex.Observable;

/**
 * Thin wrapper over the mine service from the RetrofitManager singleton. Every request gets the
 * same two RxAdapter transformers in the same order, scheduling first and exception handling
 * second.
 */
public class MineMainModel extends BaseModel {
    public MineMainModel(Application application) {
        super(application);
    }

    //获取用户详情信息
    public Observable<ResponseBean<UserDetailInfoBean>> getInfo(String userId) {
        // userId comes straight from the caller; MineMainViewModel passes whatever its userId
        // field holds.
        return RetrofitManager.getInstance().getMineService().getInfo(userId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //获取未读消息数量
    public Observable<ResponseBean<UnReadMsgCountBean>> unReadCount() {
        return RetrofitManager.getInstance().getMineService().unReadCount()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //获取消息列表
    public Observable<ResponseBean<MyMsgResponseBean>> getNews(String isRead, String everyPage, String pageNum) {
        // isRead, everyPage and pageNum are all strings and go to the service unchanged.
        return RetrofitManager.getInstance().getMineService().getNews(isRead, everyPage, pageNum)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //获取消息详情
    public Observable<ResponseBean<MyNewShowBean>> getNewInfo(String noticeId) {
        return RetrofitManager.getInstance().getMineService().getNewInfo(noticeId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //获取设备列表
    public Observable<ResponseBean<MyDeviceListResponseBean>> getMyDeviceList(String everyPage, String pageNum) {
        // Paging values arrive as strings from MineMainViewModel's everyPage and pageNum fields,
        // which are null if never set.
        return RetrofitManager.getInstance().getMineService().getMyDeviceList(everyPage, pageNum)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //添加设备
    public Observable<ResponseBean> addDevice(String deviceNo) {
        return RetrofitManager.getInstance().getMineService().addDevice(deviceNo)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //解绑设备
    public Observable<ResponseBean> unBind(String deviceNo) {
        // Uses the same device number form as addDevice; the view model takes both from its
        // deviceNo field.
        return RetrofitManager.getInstance().getMineService().unBind(deviceNo)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //退出登录
    public Observable<ResponseBean> loginOut() {
        // Takes no arguments, so the request relies on whatever session state the service sends by
        // itself.
        return RetrofitManager.getInstance().getMineService().loginOut()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
