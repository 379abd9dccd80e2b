/*
 * Fetches the latest measurement and the detection history for the main health screen and reports
 * the results through single-shot events. Each request first checks the network. If that check
 * fails, it posts the network-error view event and stops. Otherwise it subscribes to the model's
 * Observable, shows the initial loading view on subscribe, and hides it on error or completion.
 * History items are copied into detectHistoricalBeans before the history event fires, so observers
 * can read the list when they are signalled.
 */
package com.norrinex.healthy.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.norrinex.common.event.SingleLiveEvent;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.healthy.mvvm.model.HealthyMainModel;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.DetectHistoricalRequestBean;
import com.norrinex.net.entity.DetectHistoricalResponseBean;
import com.norrinex.net.entity.NewTestDataBean;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.NetUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HealthyMainViewModel extends BaseViewModel<HealthyMainModel> {

    protected static String TAG = HealthyMainViewModel.class.getSimpleName();

    protected ObservableField<DetectHistoricalRequestBean> detectHistoricalRequestBean = new ObservableField<>();
    //历史数据请求
    protected SingleLiveEvent<Void> detectHistoricalEventLiveEvent;
    /**
     * The list is refilled from each history reply with code 200 and cleared at the start of that
     * reply.
     */
    protected ObservableArrayList<DetectHistoricalResponseBean.DataListBean> detectHistoricalBeans = new ObservableArrayList<>();

    //最新测量数据
    protected ObservableField<NewTestDataBean> newTestDataBean = new ObservableField<>();
    protected SingleLiveEvent<NewTestDataBean> newTestRecordEventLiveEvent;

    public HealthyMainViewModel(Application application, HealthyMainModel model) {
        super(application, model);
    }

    public void getNewTestRecord() {
        // A failed check shows the network-error view, and no request is made.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mModel.getNewTestRecord().subscribe(new Observer<ResponseBean<NewTestDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean<NewTestDataBean> responseBean) {
                // Only code 200 delivers data. Any other code is just logged, no event is posted,
                // and onComplete still hides the loading view.
                if (responseBean.code == 200) {
                    // postValue is used because it can be called from any thread, whichever
                    // scheduler the transformer chose.
                    getNewTestRecordEventLiveEvent().postValue(responseBean.getData());
                } else {
                    LoggerUtil.v(TAG, "error:" + responseBean.msg);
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
     * 历史数据请求
     */
    public void getDetectHistorical() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        mModel.getDetectHistorical(getDetectHistoricalRequestBean().get()).subscribe(new Observer<ResponseBean<DetectHistoricalResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean<DetectHistoricalResponseBean> responseBean) {
                if (200 == responseBean.getCode()) {
                    // The list is cleared before the emptiness check. An empty reply therefore
                    // leaves it empty and shows the no-data view without firing the event.
                    getDetectHistoricalBeans().clear();
                    List<DetectHistoricalResponseBean.DataListBean> dataListBeanList = responseBean.getData().getDataList();
                    if(null == dataListBeanList || dataListBeanList.isEmpty()) {
                        postShowNoDataViewEvent(true);
                        return;
                    }
                    postShowNoDataViewEvent(false);
                    getDetectHistoricalBeans().addAll(responseBean.getData().getDataList());
                    // The event fires only after addAll, so observers see the complete new list.
                    getDetectHistoricalEventLiveEvent().call();
                    LoggerUtil.i(responseBean.getMsg());
                } else {
                    LoggerUtil.e(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowInitLoadViewEvent(false);
                // On error the no-data view is shown, but detectHistoricalBeans keeps the items
                // from the previous reply.
                postShowNoDataViewEvent(true);
                LoggerUtil.i(TAG + e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowInitLoadViewEvent(false);
            }
        });
    }

    public ObservableField<DetectHistoricalRequestBean> getDetectHistoricalRequestBean() {
        return detectHistoricalRequestBean;
    }

    public ObservableArrayList<DetectHistoricalResponseBean.DataListBean> getDetectHistoricalBeans() {
        return detectHistoricalBeans;
    }

    public ObservableField<NewTestDataBean> getNewTestDataBean() {
        return newTestDataBean;
    }

    public SingleLiveEvent<Void> getDetectHistoricalEventLiveEvent() {
        // The field is reassigned from whatever createLiveData returns for its current value,
        // which is why the getter, not the field, should be used.
        return detectHistoricalEventLiveEvent = createLiveData(detectHistoricalEventLiveEvent);
    }

    public SingleLiveEvent<NewTestDataBean> getNewTestRecordEventLiveEvent() {
        return newTestRecordEventLiveEvent = createLiveData(newTestRecordEventLiveEvent);
    }

}
