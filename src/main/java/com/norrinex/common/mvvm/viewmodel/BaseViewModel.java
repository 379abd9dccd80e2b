/*
 * Base view model that holds the model passed in and exposes three view-state events, each created
 * on first access. Subclasses post true or false to show or hide a state. The page subscribes to
 * the same event objects through the getters, so posting and observing can happen in either order.
 */
package com.norrinex.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norrinex.common.event.SingleLiveEvent;
import com.norrinex.common.mvvm.model.BaseModel;

/**
 * ViewModel 基类：持有 Model，并通过三个界面事件通知页面显示/隐藏
 * 加载中、无数据、网络异常视图（由 BaseMvvmActivity / BaseMvvmFragment 订阅）
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M mModel;

    //加载中
    private SingleLiveEvent<Boolean> showInitLoadViewEvent;
    //无数据
    private SingleLiveEvent<Boolean> showNoDataViewEvent;
    //网络异常
    private SingleLiveEvent<Boolean> showNetWorkErrViewEvent;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.mModel = model;
    }

    /**
     * 传入为空时创建新的事件，否则原样返回
     */
    protected <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
        // Callers assign the returned value back to their own field. With that pattern the first
        // get creates the event and every later get returns that same event.
        if (liveData == null) {
            liveData = new SingleLiveEvent<>();
        }
        return liveData;
    }

    public SingleLiveEvent<Boolean> getShowInitLoadViewEvent() {
        return showInitLoadViewEvent = createLiveData(showInitLoadViewEvent);
    }

    public SingleLiveEvent<Boolean> getShowNoDataViewEvent() {
        return showNoDataViewEvent = createLiveData(showNoDataViewEvent);
    }

    public SingleLiveEvent<Boolean> getShowNetWorkErrViewEvent() {
        return showNetWorkErrViewEvent = createLiveData(showNetWorkErrViewEvent);
    }

    public void postShowInitLoadViewEvent(boolean show) {
        // Routed through the getter, so a post made before any page has subscribed still lands on
        // the event object that the page will later observe.
        getShowInitLoadViewEvent().postValue(show);
    }

    public void postShowNoDataViewEvent(boolean show) {
        getShowNoDataViewEvent().postValue(show);
    }

    public void postShowNetWorkErrViewEvent(boolean show) {
        getShowNetWorkErrViewEvent().postValue(show);
    }
}
