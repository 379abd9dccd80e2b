/*
 * Wraps two service calls from RetrofitManager in Observables that the view models subscribe to.
 * Each call applies RxAdapter's scheduler transformer and then its exception transformer. The
 * request runs only when a view model subscribes.
 */
package com.norrinex.healthy.mvvm.model;

import android.app.Application;

import com.norrinex.common.mvvm.model.BaseModel;
import com.norrinex.net.RetrofitManager;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.DetectHistoricalRequestBean;
import com.norrinex.net.entity.DetectHistoricalResponseBean;
import com.norrinex.net.entity.NewTestDataBean;
import com.norrinex.net.http.RxAdapter;

import io.reactivex.Observable;

public class HealthyMainModel extends BaseModel {

    public HealthyMainModel(Application application) {
        super(application);
    }

    public Observable<ResponseBean<NewTestDataBean>> getNewTestRecord() {
        return RetrofitManager.getInstance().getHomeService()
                .getNewTestRecord()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The request bean is forwarded unchanged to the healthy service; both view models pass
     * whatever their ObservableField holds at call time.
     */
    public Observable<ResponseBean<DetectHistoricalResponseBean>> getDetectHistorical(DetectHistoricalRequestBean detectHistoricalRequestBean) {
        return RetrofitManager.getInstance().getHealthyService()
                .getDetectHistorical(detectHistoricalRequestBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
