/*
 * Measures the time since the last recorded operation against a limit stored in MMKV. update()
 * stamps the current time and, if no timer is held, starts an RxJava interval that checks the
 * elapsed time every 2 seconds. Once the limit is passed, the timer disposes itself through
 * cancel(), and the next update() starts a fresh one. One shared instance is created lazily with
 * double-checked locking on the volatile field.
 */
package com.norrinex.common.component;

import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.constants.KeyConstants;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * description: 待机监听
 */
public class StandByMonitorManager {
    private static volatile StandByMonitorManager instance;
    private static final String TAG = StandByMonitorManager.class.getSimpleName();
    private long recordTime = System.currentTimeMillis();

    @Nullable
    private Disposable disposable;

    public static StandByMonitorManager getInstance() {
        if (instance == null) {
            synchronized (StandByMonitorManager.class) {
                if (instance == null) {
                    instance = new StandByMonitorManager();
                }
            }
        }
        return instance;
    }

    private Disposable createDisposable() {
        LoggerUtil.d(TAG, "createDisposable");
        return Observable.interval(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LoggerUtil.d(TAG, "time === didi......");
                        long intervalTime = System.currentTimeMillis() - recordTime;
                        // Integer division truncates, so 59.9 idle seconds count as 59.
                        long interval = intervalTime / 1000;
                        // The stored value is multiplied by 60 before being compared with elapsed
                        // seconds. When no value is stored, the default 600 gives a limit of 36000
                        // seconds.
                        if (interval > MMKV.defaultMMKV().getInt(KeyConstants.STAND_BY_TIME, 10 * 60) * 60) {
                            LoggerUtil.d(TAG, "timeout...");
                            // A timeout only disposes the timer; this class signals nothing else.
                            StandByMonitorManager.this.cancel();
                        }
                    }
                });
    }

    public synchronized void update() {
        LoggerUtil.d(TAG, "update operate time.");
        recordTime = System.currentTimeMillis();
        // While a timer is held, repeated calls only refresh the timestamp, so each instance keeps
        // at most one subscription.
        if (disposable == null) {
            disposable = createDisposable();
        }
    }

    public synchronized void cancel() {
        LoggerUtil.e(TAG, "cancel");
        // The null check turns a second cancel(), or a cancel() before any update(), into a no-op.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
