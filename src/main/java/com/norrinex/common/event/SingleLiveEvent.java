/*
 * Each setValue raises mPending, and the wrapper installed by observe forwards a value only if it
 * can clear that flag. Once one delivery consumes the flag, later deliveries of the same value are
 * dropped, including the replay LiveData makes to a newly subscribed observer. postValue reaches
 * this too, since LiveData delivers posted values through setValue.
 */
package com.norrinex.common.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只分发一次的 LiveData：每次 setValue/postValue 只通知一次，
 * 重新订阅（如界面重建）时不会再收到旧值
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // With several observers registered, only the first one called gets each value,
                // because its compareAndSet consumes the flag for the rest.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 无数据的事件（SingleLiveEvent<Void>）
     */
    @MainThread
    public void call() {
        // Observers receive null as the value.
        setValue(null);
    }
}
