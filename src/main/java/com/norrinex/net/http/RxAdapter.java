package com.norrinex.net.http;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.constants.RouteConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Transformers every model applies to its service call, schedulers first:
 * {@code call.compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer())}.
 */
public class RxAdapter {

    private static final String TAG = "RxAdapter";

    /** HTTP status the server gives for a missing, unknown or ended token. */
    private static final int HTTP_UNAUTHORIZED = 401;

    private RxAdapter() {
    }

    /**
     * The request runs on the io scheduler; results and errors are delivered on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Failures (retrofit2.HttpException for a non-2xx status, IOException when the server cannot
     * be reached, parse errors) stay errors and reach the subscriber's onError. A 401 also opens
     * the login screen in a cleared task, so several 401s in a row leave one login screen and none
     * of the screens that needed the token. Applied after schedulersTransformer, so this runs on
     * the main thread.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LoggerUtil.e(TAG, "request failed: " + throwable);
                        if (throwable instanceof HttpException
                                && ((HttpException) throwable).code() == HTTP_UNAUTHORIZED) {
                            ARouter.getInstance().build(RouteConstants.LoginRouteConstants.ROUTE_LOGIN_ACTIVITY)
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .navigation();
                        }
                    }
                });
            }
        };
    }
}
