/*
 * Runs the info refresh through the model and turns its result into a one-shot event that the main
 * screen observes. getInfo subscribes, shows the loading view while the request runs and hides it
 * on completion or error. It posts the response data only when the response code is 200; other
 * codes and errors are only logged. The event is obtained through createLiveData, which is passed
 * the current field, and the result is stored back in that field.
 */
package com.norrinex.main.mvvm.viewmodel;

import android.app.Application;

import com.norrinex.common.event.SingleLiveEvent;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.main.mvvm.model.HypertensionMainModel;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.utils.LoggerUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 类描述：主界面
 */
public class HypertensionMainViewModel extends BaseViewModel<HypertensionMainModel> {

    protected static String TAG = HypertensionMainViewModel.class.getSimpleName();

    public HypertensionMainViewModel(Application application, HypertensionMainModel model) {
        super(application, model);
    }

    /**
     * Reached only through getRefreshInfoSingleLiveEvent, so getInfo and the activity's observer
     * both go through that method.
     */
    protected SingleLiveEvent<LoginResponseBean> refreshInfoSingleLiveEvent;

    public void getInfo() {
        mModel.refresh().subscribe(new Observer<ResponseBean<LoginResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Shows the initial loading view as soon as the subscription starts; onError or
                // onComplete hides it again.
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(ResponseBean<LoginResponseBean> responseBean) {
                // Only code 200 delivers data to observers: a response with code 500 is logged,
                // and no event fires for it.
                if (200 == responseBean.getCode()) {
                    // postValue hands the data to observers on the main thread, so the activity's
                    // onChanged runs there even if this callback does not.
                    getRefreshInfoSingleLiveEvent().postValue(responseBean.getData());
                    LoggerUtil.i(responseBean.getMsg());
                } else {
                    LoggerUtil.e(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Hides the loading view here too, because onComplete is not called after an
                // error.
                postShowInitLoadViewEvent(false);
                LoggerUtil.e(TAG + e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowInitLoadViewEvent(false);
            }
        });
    }

    public SingleLiveEvent<LoginResponseBean> getRefreshInfoSingleLiveEvent() {
        return refreshInfoSingleLiveEvent = createLiveData(refreshInfoSingleLiveEvent);
    }
}
