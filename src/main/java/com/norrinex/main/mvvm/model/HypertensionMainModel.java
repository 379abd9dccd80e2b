/*
 * Wraps the common service's refresh request as an Observable for the main screen's view model,
 * composing the shared scheduler and exception transformers onto it before any caller subscribes.
 */
package com.norrinex.main.mvvm.model;

import android.app.Application;

import com.norrinex.common.mvvm.model.BaseModel;
import com.norrinex.net.RetrofitManager;
import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.net.http.RxAdapter;

import io.reactivex.Observable;

/**
 * 类描述：家庭版主界面
 */
public class HypertensionMainModel extends BaseModel {

    public HypertensionMainModel(Application application) {
        super(application);
    }

    /**
     * Called from the view model's getInfo, which subscribes to the returned stream; the two
     * transformers are applied in this order.
     */
    public Observable<ResponseBean<LoginResponseBean>> refresh() {
        return RetrofitManager.getInstance()
                .getCommonService()
                .refresh()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
