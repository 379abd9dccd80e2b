/*
 * Drives a pull-to-refresh list of detection history items held in the base class's mList.
 * refreshData replaces mList with the reply's items, or empties it and shows the no-data view, and
 * posts the stop-refresh event after any reply or error. loadMore appends a reply's items to mList
 * and posts the stop-load-more event on error or completion. Both send the bean held in
 * detectHistoricalRequestBean unchanged.
 */
package com.norrinex.healthy.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.norrinex.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norrinex.healthy.mvvm.model.HealthyMainModel;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.DetectHistoricalRequestBean;
import com.norrinex.net.entity.DetectHistoricalResponseBean;
import com.norrinex.utils.NetUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HistoricalDataMainViewModel extends BaseRefreshViewModel<DetectHistoricalResponseBean.DataListBean, HealthyMainModel> {

    protected ObservableField<DetectHistoricalRequestBean> detectHistoricalRequestBean = new ObservableField<>();

    public HistoricalDataMainViewModel(Application application, HealthyMainModel model) {
        super(application, model);
    }

    @Override
    public boolean enableLoadMore() {
        // Returning false reports load-more as disabled to the base class, but loadMore below can
        // still be called.
        return false;
    }

    @Override
    public void refreshData() {
        // The no-data view is hidden first, so an earlier empty result does not stay on screen
        // while the new request runs.
        postShowNoDataViewEvent(false);
        if (!NetUtil.checkNetToast()) {
            // On this offline path the method returns without posting the stop-refresh event.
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
                // Unlike HealthyMainViewModel, this path does not check the response code; any
                // reply that carries data is used.
                if(responseBean.data != null) {
                    List<DetectHistoricalResponseBean.DataListBean> dataList = responseBean.data.getDataList();
                    // For example, a reply with 5 items replaces everything shown, while a null or
                    // zero-size list falls to the else branch.
                    if(dataList != null && dataList.size() > 0) {
                        mList.clear();
                        mList.addAll(dataList);
                    } else {
                        // An empty reply empties mList as well, so no old items stay under the
                        // no-data view.
                        mList.clear();
                        postShowNoDataViewEvent(true);
                    }
                } else {
                    mList.clear();
                    postShowNoDataViewEvent(true);
                }
                // Refresh is stopped here and in onError, but not in onComplete.
                postStopRefreshEvent();
            }

            @Override
            public void onError(Throwable e) {
                // On error, mList is left as it was and no no-data view is posted.
                postShowInitLoadViewEvent(false);
                postStopRefreshEvent();
            }

            @Override
            public void onComplete() {
                postShowInitLoadViewEvent(false);
            }
        });
    }

    //加载更多
    @Override
    public void loadMore(){
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // This sends the same request bean as refreshData; nothing in this method changes the bean
        // between calls.
        mModel.getDetectHistorical(getDetectHistoricalRequestBean().get()).subscribe(new Observer<ResponseBean<DetectHistoricalResponseBean>>() {

            // Load-more shows no loading view, unlike refreshData.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<DetectHistoricalResponseBean> responseBean) {
                // Null data, like an empty list, adds nothing; onComplete still posts the
                // stop-load-more event.
                if (responseBean.data == null) {
                    return;
                }
                List<DetectHistoricalResponseBean.DataListBean> dataList = responseBean.data.getDataList();
                if(dataList != null && dataList.size() > 0) {
                    mList.addAll(dataList);
                }
            }

            @Override
            public void onError(Throwable e) {
                postStopLoadMoreEvent();
            }

            @Override
            public void onComplete() {
                postStopLoadMoreEvent();
            }
        });
    }

    public ObservableField<DetectHistoricalRequestBean> getDetectHistoricalRequestBean() {
        return detectHistoricalRequestBean;
    }

}
