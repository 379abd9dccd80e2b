/*
 * Drives the home screen: every loader except refreshInfo first checks the network, then
 * subscribes to the matching HomeMainModel Observable. Each response becomes either an update to a
 * bindable list or a one-shot SingleLiveEvent for the view to observe. Every subscription shows
 * the initial-load view on subscribe and hides it on error or completion. Only response code 200
 * counts as success; other codes are logged and post nothing. The view must fill userId and
 * appVersionRequestBean before calling getInfo or getAppVersion, and banner loading reads the
 * login info stored in MMKV to build image paths.
 */
package com.norrinex.home.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.norrinex.common.event.SingleLiveEvent;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.home.mvvm.model.HomeMainModel;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.AppVersionBean;
import com.norrinex.net.entity.AppVersionRequestBean;
import com.norrinex.net.entity.BannerInfoBean;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.net.entity.NewTestDataBean;
import com.norrinex.net.entity.TodayMissionBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.NetUtil;
import com.norrinex.utils.constants.KeyConstants;
import com.tencent.mmkv.MMKV;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class HomeMainViewModel extends BaseViewModel<HomeMainModel> {
    /**
     * Prepended to log messages; the error handlers concatenate it with no separator, so the
     * message follows the class name directly.
     */
    protected static String TAG = HomeMainViewModel.class.getSimpleName();

    /**
     * Posted with the user detail payload when getInfo gets a 200 response.
     */
    protected SingleLiveEvent<UserDetailInfoBean> detailInfoListLiveEvent;
    protected SingleLiveEvent<NewTestDataBean> newTestRecordEventLiveEvent;
    /**
     * The two Void events carry no data: observers read the bound lists after call() fires.
     */
    protected SingleLiveEvent <Void> getBannerSingleLiveEvent;
    protected SingleLiveEvent <Void> todayMissionEventLiveEvent;
    //版本更新
    protected SingleLiveEvent<AppVersionBean> appVersionSingleLiveEvent;
    //刷新登录信息
    protected SingleLiveEvent<LoginResponseBean> refreshInfoSingleLiveEvent;

    /** 创建LiveData **/
    public SingleLiveEvent<Void> getTodayMissionEventLiveEvent() {
        // Each event field is assigned only through its getter, from what createLiveData returns
        // for the current value. For that reason the loaders below reach every event through the
        // getter rather than the raw field.
        todayMissionEventLiveEvent = createLiveData(todayMissionEventLiveEvent);
        return todayMissionEventLiveEvent;
    }

    /** 创建LiveData **/
    public SingleLiveEvent <Void> getGetBannerSingleLiveEvent() {
        getBannerSingleLiveEvent =  createLiveData(getBannerSingleLiveEvent);
        return getBannerSingleLiveEvent;
    }

    public SingleLiveEvent<UserDetailInfoBean> getDetailInfoListLiveEvent() {
        detailInfoListLiveEvent =  createLiveData(detailInfoListLiveEvent);
        return detailInfoListLiveEvent;
    }

    public SingleLiveEvent<NewTestDataBean> getNewTestRecordEventLiveEvent() {
        newTestRecordEventLiveEvent =  createLiveData(newTestRecordEventLiveEvent);
        return newTestRecordEventLiveEvent;
    }

    public SingleLiveEvent<AppVersionBean> getAppVersionSingleLiveEvent() {
        appVersionSingleLiveEvent = createLiveData(appVersionSingleLiveEvent);
        return appVersionSingleLiveEvent;
    }

    public SingleLiveEvent<LoginResponseBean> getRefreshInfoSingleLiveEvent(){
        refreshInfoSingleLiveEvent = createLiveData(refreshInfoSingleLiveEvent);
        return refreshInfoSingleLiveEvent;
    }

    /** 数据绑定 **/
    protected ObservableArrayList<BannerInfoBean.DataListBean> bannerInfoBeans = new ObservableArrayList<>();
    protected ObservableArrayList<String> bannerInfoList = new ObservableArrayList<>();
    /**
     * Replaced wholesale by getTodayMission; as an ObservableArrayList it notifies bound views of
     * both the clear and the addAll.
     */
    protected ObservableArrayList<TodayMissionBean.DataListBean> todayMissionBean = new ObservableArrayList<>();
    public ObservableArrayList<BannerInfoBean.DataListBean> getBannerInfoBeans() {
        return bannerInfoBeans;
    }
    public ObservableArrayList<String> getBannerInfoList() {
        return bannerInfoList;
    }

    public ObservableArrayList<TodayMissionBean.DataListBean> getTodayMissionBean() {
        return todayMissionBean;
    }

    public ObservableField<String> getUserId() {
        return userId;
    }

    /**
     * Read by getInfo at call time, so the view must set it before loading user details.
     */
    protected ObservableField<String> userId = new ObservableField<>();

    public ObservableField<String> getDeviceId() {
        return deviceId;
    }

    protected ObservableField<String> deviceId = new ObservableField<>();

    /**
     * 版本号
     */
    protected ObservableField<AppVersionRequestBean> appVersionRequestBean = new ObservableField<>();
    /**
     * Holds the request that getAppVersion sends; if it was never set, get() returns null and null
     * is handed to the model.
     */
    public ObservableField<AppVersionRequestBean> getAppVersionRequestBean() {
        return appVersionRequestBean;
    }
    protected ObservableField<NewTestDataBean> newTestDataBean = new ObservableField<>();

    public ObservableField<NewTestDataBean> getNewTestDataBean() {
        return newTestDataBean;
    }

    public HomeMainViewModel(Application application, HomeMainModel model) {
        super(application, model);
    }

    /** 获取用户详情信息 */
    public void getInfo() {
        // When checkNetToast returns false, the loader asks for the network-error view and returns
        // without subscribing, so no load view is shown and no event fires.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mModel.getInfo(getUserId().get())
                .subscribe(new Observer<ResponseBean<UserDetailInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows the initial-load view when the subscription starts; onError and
                        // onComplete both hide it because an Rx stream ends with exactly one of
                        // the two.
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(ResponseBean<UserDetailInfoBean> detailInfoBean) {
                        // Only code 200 posts the detail event; any other code just logs the
                        // server message, and onComplete still hides the load view.
                        if (200 == detailInfoBean.getCode()) {
                            getDetailInfoListLiveEvent().postValue(detailInfoBean.getData());
                            LoggerUtil.i(detailInfoBean.getMsg());
                        } else {
                            LoggerUtil.e( detailInfoBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        postShowInitLoadViewEvent(false);
                        // On failure the detail event is not posted; only the load view is hidden
                        // and the message logged with TAG in front.
                        LoggerUtil.e(TAG + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    public void getBannerInfo() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mModel.getBannerList()
                .subscribe(new Observer<ResponseBean<BannerInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(ResponseBean<BannerInfoBean> bannerInfoBeanResponseBean) {
                        if (bannerInfoBeanResponseBean.getCode() == 200) {
                            // The bound list is cleared before the rebuild. If anything in the
                            // collection below throws, the error consumer only logs, leaving the
                            // banner list empty and the banner event unfired.
                            getBannerInfoBeans().clear();
                            // Flowable.fromIterable with no scheduler runs this collect
                            // synchronously inside onNext, so the list is refilled before onNext
                            // returns.
                            Flowable.fromIterable(bannerInfoBeanResponseBean.getData().getDataList())
                                    .collect(new Callable<ArrayList<BannerInfoBean.DataListBean>>() {
                                        @Override
                                        public ArrayList<BannerInfoBean.DataListBean> call() throws Exception {
                                            return new ArrayList<>();
                                        }
                                    }, new BiConsumer<ArrayList<BannerInfoBean.DataListBean>, BannerInfoBean.DataListBean>() {
                                        @Override
                                        public void accept(ArrayList<BannerInfoBean.DataListBean> dataListBeans, BannerInfoBean.DataListBean dataListBean) throws Exception {
                                            // Each banner's image path gets the file prefix from
                                            // the login info stored under USER_INFO prepended,
                                            // decoding that info again for every item. For a
                                            // prefix P and a stored path img.png, the item ends up
                                            // holding P followed by img.png.
                                            dataListBean.setBannerImg(MMKV.defaultMMKV().decodeParcelable(KeyConstants.USER_INFO, LoginResponseBean.class).getFilePrefixUrl() + dataListBean.getBannerImg());
                                            dataListBeans.add(dataListBean);
                                        }
                                    }).subscribe(new Consumer<ArrayList<BannerInfoBean.DataListBean>>() {
                                @Override
                                public void accept(ArrayList<BannerInfoBean.DataListBean> dataListBeans) throws Exception {
                                    // All rebuilt items go in with one addAll, then the Void
                                    // banner event fires so observers read getBannerInfoBeans only
                                    // once it is complete.
                                    getBannerInfoBeans().addAll(dataListBeans);
                                    getGetBannerSingleLiveEvent().call();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    LoggerUtil.e(TAG + throwable.getMessage());
                                }
                            });
                        } else {
                            // A non-200 response leaves the previous banners in place, since the
                            // clear runs only on success.
                            LoggerUtil.v(TAG, "error:" + bannerInfoBeanResponseBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors here only hide the load view, without logging, unlike getInfo.
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    public void getTodayMission() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mModel.getTodayMission()
                .subscribe(new Observer<ResponseBean<TodayMissionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(ResponseBean<TodayMissionBean> todayMissionBeanResponseBean) {
                        if (todayMissionBeanResponseBean.getCode() == 200) {
                            // A 200 response with null data keeps the old mission list, yet the
                            // event below still fires, so observers may redraw unchanged data.
                            if (todayMissionBeanResponseBean.getData() != null){
                                getTodayMissionBean().clear();
                                getTodayMissionBean().addAll(todayMissionBeanResponseBean.getData().getDataList());
                            }
                            getTodayMissionEventLiveEvent().call();
                        } else {
                            // Non-200 codes log the message and fire no event, so the mission list
                            // keeps its previous contents.
                            LoggerUtil.v(TAG, "error:" + todayMissionBeanResponseBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    public void getNewTestRecord() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mModel.getNewTestRecord()
                .subscribe(new Observer<ResponseBean<NewTestDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }
                    @Override
                    public void onNext(ResponseBean<NewTestDataBean> newTestRecordBeanResponseBean) {
                        if (newTestRecordBeanResponseBean.getCode() == 200) {
                            // The record is written to MMKV under NEW_TEST_DATA before the event
                            // is posted, so anything reading that key after the event sees this
                            // record.
                            MMKV.defaultMMKV().encode(KeyConstants.NEW_TEST_DATA,newTestRecordBeanResponseBean.getData());
                            getNewTestRecordEventLiveEvent().postValue(newTestRecordBeanResponseBean.getData());
                        } else {
                            // On a non-200 code nothing is stored, so MMKV keeps whatever record
                            // was saved last.
                            LoggerUtil.v(TAG, "error:" + newTestRecordBeanResponseBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        postShowInitLoadViewEvent(false);
                    }
                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    public void getAppVersion(){
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // Sends whatever request appVersionRequestBean holds at this moment; the view must set it
        // first.
        mModel.getAppVersion(getAppVersionRequestBean().get())
                .subscribe(new Observer<ResponseBean<AppVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(ResponseBean<AppVersionBean> data) {
                        if (data.getCode() == 200) {
                            // The version payload is posted only on 200; other codes just log, so
                            // the view receives no version event.
                            getAppVersionSingleLiveEvent().postValue(data.getData());
                        } else {
                            LoggerUtil.v(TAG, "error:" + data.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    /**
     * token 刷新
     */
    public void refreshInfo(){
        // Unlike the other loaders there is no network check here. A failed request is handled
        // only by onError, which hides the load view and logs the message.
        mModel.refresh().subscribe(new Observer<ResponseBean<LoginResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean<LoginResponseBean> refreshResponseBean) {
                if (200 == refreshResponseBean.getCode()) {
                    // Posts the refreshed login data; nothing here writes it to MMKV, so storing
                    // it is left to whoever observes the event.
                    getRefreshInfoSingleLiveEvent().postValue(refreshResponseBean.getData());
                    LoggerUtil.i(refreshResponseBean.getMsg());
                } else {
                    LoggerUtil.e( refreshResponseBean.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                postShowInitLoadViewEvent(false);
                LoggerUtil.e(TAG + e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowInitLoadViewEvent(false);
            }
        });
    }
}
