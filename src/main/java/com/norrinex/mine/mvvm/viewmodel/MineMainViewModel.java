/*
 * Every loader follows one pattern. A failed network check posts the network error event and
 * returns before any request. Otherwise onSubscribe shows the loading view, onNext treats only
 * code 200 as success and otherwise logs and toasts the server message, and onError or onComplete
 * hides the loading view. A screen sets the needed fields, calls the loader and then observes the
 * matching event.
 */
package com.norrinex.mine.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.norrinex.common.event.SingleLiveEvent;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.mine.mvvm.model.MineMainModel;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.DeviceInfoBean;
import com.norrinex.net.entity.MyDeviceListResponseBean;
import com.norrinex.net.entity.MyNewShowBean;
import com.norrinex.net.entity.UnReadMsgCountBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.NetUtil;
import com.norrinex.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Drives the mine tab and its screens (health records, devices, settings, message detail). Each
 * loader reads its input from the ObservableFields at call time, subscribes to one MineMainModel
 * request and publishes the result as an event or into a bound field or list.
 */
public class MineMainViewModel extends BaseViewModel<MineMainModel> {
    /**
     * Static and not final, so one tag is shared by every instance.
     */
    protected static String TAG = MineMainViewModel.class.getSimpleName();

    /**
     * These events start out null and are created on the first call to their getter through
     * createLiveData. Always go through the getters.
     */
    //用户详情
    protected SingleLiveEvent<UserDetailInfoBean> healthRecordsListLiveEvent;
    //未读消息数量
    protected SingleLiveEvent<UnReadMsgCountBean> unReadMsgCountLiveEvent;
    //设备列表
    protected SingleLiveEvent<Void> myDeviceListLiveEvent;
    //解绑设备
    protected SingleLiveEvent<Void> unBindDeviceLiveEvent;
    //添加设备
    protected SingleLiveEvent<Void> deviceAddLiveEvent;
    //退出登录
    protected SingleLiveEvent<Void> loginOutLiveEvent;
    //消息详情
    protected SingleLiveEvent<MyNewShowBean> myMsgDetailLiveEvent;

    /** 数据绑定 **/
    protected ObservableField<String> userId = new ObservableField<>();
    protected ObservableField<UserDetailInfoBean> userDetailInfoBean = new ObservableField<>();
    protected ObservableArrayList<DeviceInfoBean> deviceInfoList = new ObservableArrayList<>();
    /**
     * everyPage and pageNum go straight into the device list request; a field never set passes
     * null on.
     */
    protected ObservableField<String> everyPage = new ObservableField<>();
    protected ObservableField<String> pageNum = new ObservableField<>();
    protected ObservableField<String> deviceNo = new ObservableField<>();
    protected ObservableField<String> noticeId = new ObservableField<>();
    protected ObservableField<String> title = new ObservableField<>();
    protected ObservableField<String> publishTime = new ObservableField<>();
    protected ObservableField<String> noticeContent = new ObservableField<>();

    /**
     * MainViewModelFactory supplies a fresh MineMainModel for each view model it builds.
     */
    public MineMainViewModel(Application application, MineMainModel model) {
        super(application, model);
    }

    /** 获取用户详情信息 */
    public void getInfo() {
        // When the check fails, the request is skipped and only the network error view is
        // requested; no observer callback runs.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // The user id is read when this method runs, so it must be set on the field beforehand.
        mModel.getInfo(getUserId().get()).subscribe(new Observer<ResponseBean<UserDetailInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Loading is shown as soon as the request is subscribed, before any reply.
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean<UserDetailInfoBean> responseBean) {
                // Only code 200 counts as success; the data is posted as it arrives and may be
                // null.
                if (200 == responseBean.getCode()) {
                    getHealthRecordsListLiveEvent().postValue(responseBean.getData());
                    LoggerUtil.i(responseBean.getMsg());
                } else {
                    // This branch leaves the loading view alone; onComplete or onError hides it
                    // afterwards.
                    LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                    ToastUtil.showCustomToast(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Hiding the loading view here matters because in RxJava onComplete is never
                // called after onError; errors are only logged, with no toast.
                postShowInitLoadViewEvent(false);
                // TAG and the message are joined with no separator, unlike the two-argument log in
                // onNext.
                LoggerUtil.e(TAG + e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowInitLoadViewEvent(false);
            }
        });
    }

    /** 获取未读消息数量 */
    public void unReadCount() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // Takes no input from the fields, so it can be called at any time.
        mModel.unReadCount().subscribe(new Observer<ResponseBean<UnReadMsgCountBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean<UnReadMsgCountBean> responseBean) {
                if (200 == responseBean.getCode()) {
                    // The count object is posted unchanged; observers read the number from it.
                    getUnReadMsgCountLiveEvent().postValue(responseBean.getData());
                } else {
                    LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                    ToastUtil.showCustomToast(responseBean.getMsg());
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

    /** 获取设备列表 */
    public void getMyDeviceList() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // Paging values are read when this runs, so the request uses whatever everyPage and
        // pageNum hold at that moment.
        mModel.getMyDeviceList(getEveryPage().get(), getPageNum().get()).subscribe(new Observer<ResponseBean<MyDeviceListResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean<MyDeviceListResponseBean> responseBean) {
                if (200 == responseBean.getCode()) {
                    // The list is refilled in place, since the adapter was built over it.
                    getDeviceInfoList().clear();
                    // A 200 reply with no data or no dataList still leaves the list cleared and
                    // still fires the event, so observers see an empty list.
                    if (responseBean.getData() != null) {
                        List<DeviceInfoBean> dataList = responseBean.getData().getDataList();
                        if (dataList != null) {
                            // addAll appends the response entries in their order to the list that
                            // was just emptied.
                            getDeviceInfoList().addAll(dataList);
                        }
                    }
                    // Fired only after the list is refilled, so observers redraw the new devices.
                    getMyDeviceListLiveEvent().call();
                } else {
                    LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                    ToastUtil.showCustomToast(responseBean.getMsg());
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

    /** 解绑设备，设备号取自 deviceNo */
    public void unBind() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // The device number is read from deviceNo at call time, so it must be set before calling.
        mModel.unBind(getDeviceNo().get()).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (200 == responseBean.getCode()) {
                    // The event carries no data; observers learn only that the unbind succeeded.
                    getUnBindDeviceLiveEvent().call();
                } else {
                    LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                    ToastUtil.showCustomToast(responseBean.getMsg());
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

    /**
     * 绑定设备，设备号取自 deviceNo。The context is the screen that asks; messages go through
     * ToastUtil, which holds the application context.
     */
    public void addDevice(Context context) {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // Uses the same deviceNo field as unBind, so the screen sets it before each call.
        mModel.addDevice(getDeviceNo().get()).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (200 == responseBean.getCode()) {
                    // Success is signalled with no data, and the device list is not reloaded here.
                    getDeviceAddLiveEvent().call();
                } else {
                    LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                    ToastUtil.showCustomToast(responseBean.getMsg());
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

    /** 退出登录 */
    public void loginOut() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mModel.loginOut().subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (200 == responseBean.getCode()) {
                    // Only a 200 reply fires the logout event; any other code fires nothing and
                    // only toasts the message.
                    getLoginOutLiveEvent().call();
                } else {
                    LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                    ToastUtil.showCustomToast(responseBean.getMsg());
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

    /** 获取消息详情，消息 id 取自 noticeId */
    public void getNewInfo() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // The notice id is read from noticeId at call time.
        mModel.getNewInfo(getNoticeId().get()).subscribe(new Observer<ResponseBean<MyNewShowBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean<MyNewShowBean> responseBean) {
                if (200 == responseBean.getCode()) {
                    // The MyNewShowBean is posted as is for the observer to show.
                    getMyMsgDetailLiveEvent().postValue(responseBean.getData());
                } else {
                    LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                    ToastUtil.showCustomToast(responseBean.getMsg());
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

    /** 创建LiveData **/
    public SingleLiveEvent<UserDetailInfoBean> getHealthRecordsListLiveEvent() {
        // The result is written back to the field, so every later call passes createLiveData the
        // same instance and the posters and observers share one event.
        return healthRecordsListLiveEvent = createLiveData(healthRecordsListLiveEvent);
    }

    public SingleLiveEvent<UnReadMsgCountBean> getUnReadMsgCountLiveEvent() {
        // Same write-back pattern as above, as with each event getter below.
        return unReadMsgCountLiveEvent = createLiveData(unReadMsgCountLiveEvent);
    }

    public SingleLiveEvent<Void> getMyDeviceListLiveEvent() {
        return myDeviceListLiveEvent = createLiveData(myDeviceListLiveEvent);
    }

    public SingleLiveEvent<Void> getUnBindDeviceLiveEvent() {
        return unBindDeviceLiveEvent = createLiveData(unBindDeviceLiveEvent);
    }

    public SingleLiveEvent<Void> getDeviceAddLiveEvent() {
        return deviceAddLiveEvent = createLiveData(deviceAddLiveEvent);
    }

    public SingleLiveEvent<Void> getLoginOutLiveEvent() {
        return loginOutLiveEvent = createLiveData(loginOutLiveEvent);
    }

    public SingleLiveEvent<MyNewShowBean> getMyMsgDetailLiveEvent() {
        return myMsgDetailLiveEvent = createLiveData(myMsgDetailLiveEvent);
    }

    /**
     * The getters return the live field objects, and values written through them are what the
     * loaders read.
     */
    public ObservableField<String> getUserId() {
        return userId;
    }

    public ObservableField<UserDetailInfoBean> getUserDetailInfoBean() {
        return userDetailInfoBean;
    }

    /**
     * The same instance lasts for the life of the view model; getMyDeviceList only clears it and
     * adds to it.
     */
    public ObservableArrayList<DeviceInfoBean> getDeviceInfoList() {
        return deviceInfoList;
    }

    public ObservableField<String> getEveryPage() {
        return everyPage;
    }

    public ObservableField<String> getPageNum() {
        return pageNum;
    }

    public ObservableField<String> getDeviceNo() {
        return deviceNo;
    }

    public ObservableField<String> getNoticeId() {
        return noticeId;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getPublishTime() {
        return publishTime;
    }

    public ObservableField<String> getNoticeContent() {
        return noticeContent;
    }
}
