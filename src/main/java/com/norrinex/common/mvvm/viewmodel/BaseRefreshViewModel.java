/*
 * Extends the base view model with a contract for list pages. The layout binds the refresh and
 * load-more commands, which call the abstract refreshData and loadMore methods that subclasses
 * implement, and results go into the shared observable list. When a request ends, the subclass
 * posts a stop event so the subscribed page can close the header or footer. enableRefresh and
 * enableLoadMore both default to true, and a subclass can override either one to turn that gesture
 * off.
 */
package com.norrinex.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.norrinex.common.binding.command.BindingAction;
import com.norrinex.common.binding.command.BindingCommand;
import com.norrinex.common.event.SingleLiveEvent;
import com.norrinex.common.mvvm.model.BaseModel;

/**
 * 列表页 ViewModel 基类：数据列表、下拉刷新 / 加载更多命令（布局绑定到 DaisyRefreshLayout），
 * 以及结束刷新 / 加载更多的事件（由 BaseMvvmRefreshActivity / Fragment 订阅）
 */
public abstract class BaseRefreshViewModel<T, M extends BaseModel> extends BaseViewModel<M> {

    /**
     * Observable list for the page's adapter to watch. Subclasses add or clear items here, and
     * getList returns this same instance.
     */
    protected ObservableArrayList<T> mList = new ObservableArrayList<>();

    //列表方向：false 纵向，true 横向
    public ObservableField<Boolean> orientation = new ObservableField<>();

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshData();
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMore();
        }
    });

    //自动刷新（刷新布局没有自动加载的时机，不设命令）
    public BindingCommand onAutoRefreshCommand;

    /**
     * Each event stays null until its getter first runs, and it is then created once, so the
     * observer and the poster share one instance.
     */
    private SingleLiveEvent<Void> stopRefreshEvent;
    private SingleLiveEvent<Void> stopLoadMoreEvent;

    public BaseRefreshViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public ObservableArrayList<T> getList() {
        return mList;
    }

    public boolean enableRefresh() {
        return true;
    }

    public boolean enableLoadMore() {
        return true;
    }

    public abstract void refreshData();

    public abstract void loadMore();

    public SingleLiveEvent<Void> getStopRefreshEvent() {
        // The result is assigned back to the field, so the first call creates the event and every
        // later call returns the same one that observers subscribed to.
        return stopRefreshEvent = createLiveData(stopRefreshEvent);
    }

    public SingleLiveEvent<Void> getStopLoadMoreEvent() {
        return stopLoadMoreEvent = createLiveData(stopLoadMoreEvent);
    }

    public void postStopRefreshEvent() {
        // Goes through the getter, so posting before anyone subscribes still creates the event.
        // The null value carries no data; only the notification matters.
        getStopRefreshEvent().postValue(null);
    }

    public void postStopLoadMoreEvent() {
        getStopLoadMoreEvent().postValue(null);
    }
}
