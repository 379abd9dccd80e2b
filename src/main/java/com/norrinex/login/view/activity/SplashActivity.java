/*
 * Splash screen that waits through a short countdown, then asks the view model to refresh the user
 * info and routes on the result. initData starts an RxJava interval whose completion calls
 * getInfo. The reply arrives through the LiveData observed in initViewObservable, which saves it
 * to MMKV and opens either the bind-phone screen or the main screen, finishing the splash once the
 * target is reached. The interval is held in a Disposable so releaseResources can cancel it and
 * keep getInfo from firing after the screen is gone.
 */
package com.norrinex.login.view.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.login.R;
import com.norrinex.login.databinding.ActivitySplashBinding;
import com.norrinex.login.mvvm.factory.MainViewModelFactory;
import com.norrinex.login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.tencent.mmkv.MMKV;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseMvvmActivity<ActivitySplashBinding, LoginViewModel> {

    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Number of ticks in the countdown. Ticks come at 0, 1 and 2 seconds, so completion and
     * getInfo follow after about two seconds, not three.
     */
    private int allCount = 3;

    /**
     * Subscription for the running countdown; set to null once stopped.
     */
    private Disposable disposable;

    @Override
    public int onBindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initData() {
        countDown();
    }

    @Override
    public Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRefreshInfoSingleLiveEvent().observe(this, new Observer<LoginResponseBean>() {
            @Override
            public void onChanged(LoginResponseBean loginResponseBean) {
                // The user info is stored in every case, before either route is taken.
                MMKV.defaultMMKV().encode(KeyConstants.USER_INFO, loginResponseBean);

                // With no mobile number the bind-phone screen opens instead of the main screen;
                // both routes finish the splash only on arrival.
                if (TextUtils.isEmpty(loginResponseBean.getMobile())) {
                    ARouter.getInstance().build(RouteConstants.LoginRouteConstants.ROUTE_BIND_PHONE_NUMBER_ACTIVITY).navigation(SplashActivity.this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
                } else {
                    ARouter.getInstance().build(RouteConstants.MainRouteConstants.ROUTE_HYPERTENSION_MAIN_ACTIVITY).navigation(SplashActivity.this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
                }
            }
        });
    }

    private void countDown() {
        // intervalRange(0, allCount, 0, 1, SECONDS) emits 0, 1 and 2, starting at once and one per
        // second, then completes. observeOn runs the callbacks, including getInfo, on the main
        // thread.
        disposable = Flowable.intervalRange(0, allCount, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        LoggerUtil.e(TAG, "任务结束！");
                    }
                })
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LoggerUtil.e(TAG, "倒计时剩余：" + aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mViewModel.getInfo();
                    }
                })
                .subscribe();
    }

    private void stopCountDown() {
        // The guard makes repeated calls, or a call after the countdown has finished, do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Called after the base cleanup; cancelling here keeps the pending getInfo from reaching a
        // released view model.
        stopCountDown();
    }
}
