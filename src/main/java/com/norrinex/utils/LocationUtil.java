/*
 * Lazily created, double-checked singleton; its location setup method takes a context but performs
 * no work.
 */
package com.norrinex.utils;

import android.content.Context;

/**
 * 定位工具类
 */
public class LocationUtil {

    private static volatile LocationUtil instance;

    private LocationUtil() {
    }

    public static LocationUtil getInstance() {
        // The volatile field and the second null check inside the lock make concurrent first
        // callers share one instance.
        if (instance == null) {
            synchronized (LocationUtil.class) {
                if (instance == null) {
                    instance = new LocationUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 应用里没有用到定位的地方，这里不做事
     */
    public void initLocationInfo(Context context) {
    }
}
