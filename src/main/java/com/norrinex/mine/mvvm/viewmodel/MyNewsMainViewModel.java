/*
 * Feeds the message screen from the model's getNews stream and keeps fetched items in the
 * inherited mList. Both entry points check the network first. When offline, they post the
 * network-error event plus their own stop event and send no request. Observer callbacks update
 * mList and pageNum, and reach the view only through posted events: the initial-load view around a
 * refresh, the no-data flag, and the stop events for refresh and load more.
 */
package com.norrinex.mine.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.norrinex.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norrinex.mine.mvvm.model.MineMainModel;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.MyMsgDetailBean;
import com.norrinex.net.entity.MyMsgResponseBean;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.NetUtil;
import com.norrinex.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Paged message list. refreshData reloads page 1 and replaces mList; loadMore asks for the page
 * after the last one loaded and appends it. The page number only advances when a page brings
 * items, so an empty page can be asked for again by the next pull-up.
 */
public class MyNewsMainViewModel extends BaseRefreshViewModel<MyMsgDetailBean, MineMainModel> {
    protected static String TAG = MyNewsMainViewModel.class.getSimpleName();

    //每页条数
    protected ObservableField<String> everyPage = new ObservableField<>();
    protected ObservableField<String> userId = new ObservableField<>();
    //已加载到的页码，从 1 开始
    protected int pageNum = 1;

    public MyNewsMainViewModel(Application application, MineMainModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {
        // Cleared first so an earlier empty result does not linger; onNext sets it again only when
        // the new page is empty.
        postShowNoDataViewEvent(false);
        // When offline, show the error view and stop the refresh indicator here, because no
        // observer will run to stop it.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            postStopRefreshEvent();
            return;
        }
        // isRead is left null, so the request has no isRead parameter and lists read and unread
        // messages alike.
        mModel.getNews(null, getEveryPage().get(), "1").subscribe(new Observer<ResponseBean<MyMsgResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hidden again by onComplete or onError, whichever ends the stream.
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean<MyMsgResponseBean> responseBean) {
                if (200 == responseBean.getCode()) {
                    // Reset only once a successful answer arrives, so a failed refresh leaves
                    // pageNum matching the list still on screen.
                    pageNum = 1;
                    mList.clear();
                    // A missing data object and a missing list are treated alike, as an empty
                    // page.
                    List<MyMsgDetailBean> dataList = responseBean.getData() == null ? null : responseBean.getData().getDataList();
                    if (dataList != null && dataList.size() > 0) {
                        mList.addAll(dataList);
                    } else {
                        postShowNoDataViewEvent(true);
                    }
                } else {
                    LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                    ToastUtil.showCustomToast(responseBean.getMsg());
                }
                // Posted for success and error codes alike; onError posts it as well.
                postStopRefreshEvent();
            }

            @Override
            public void onError(Throwable e) {
                postShowInitLoadViewEvent(false);
                postStopRefreshEvent();
                LoggerUtil.e(TAG + e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowInitLoadViewEvent(false);
            }
        });
    }

    //加载更多
    @Override
    public void loadMore() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            postStopLoadMoreEvent();
            return;
        }
        // Captured once as final so the observer commits exactly the page it asked for: with
        // pageNum 3 the request is for "4", and pageNum becomes 4 only if that page has items.
        final int nextPage = pageNum + 1;
        mModel.getNews(null, getEveryPage().get(), String.valueOf(nextPage)).subscribe(new Observer<ResponseBean<MyMsgResponseBean>>() {
            // No loading view is shown for load more.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<MyMsgResponseBean> responseBean) {
                // A non-200 code leaves both pageNum and mList as they were.
                if (200 == responseBean.getCode()) {
                    List<MyMsgDetailBean> dataList = responseBean.getData() == null ? null : responseBean.getData().getDataList();
                    if (dataList != null && dataList.size() > 0) {
                        pageNum = nextPage;
                        mList.addAll(dataList);
                    }
                } else {
                    LoggerUtil.e(TAG, ":" + responseBean.getMsg());
                    ToastUtil.showCustomToast(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // onNext never posts the stop event, so the load-more indicator ends only here or
                // in onComplete.
                postStopLoadMoreEvent();
                LoggerUtil.e(TAG + e.getMessage());
            }

            @Override
            public void onComplete() {
                postStopLoadMoreEvent();
            }
        });
    }

    /**
     * Page size as text, passed as getNews's second argument and read at each request, so a change
     * takes effect on the next refresh or pull-up.
     */
    public ObservableField<String> getEveryPage() {
        return everyPage;
    }

    public ObservableField<String> getUserId() {
        return userId;
    }
}
