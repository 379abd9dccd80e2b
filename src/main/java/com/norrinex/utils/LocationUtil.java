package com.norrinex.utils;

import android.content.Context;

/**
 * 定位工具类
 */
public class LocationUtil {

    private static volatile LocationUtil instance;

    private Context mContext;

    private LocationUtil() {
    }

    public static LocationUtil getInstance() {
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
     * 保存应用 Context，供定位使用
     */
    public void initLocationInfo(Context context) {
        mContext = context.getApplicationContext();
    }
}
