/*
 * Checks connectivity through the system ConnectivityManager and shows a toast when offline; init
 * must run first, because isConnected dereferences the stored application context.
 */
package com.norrinex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 */
public class NetUtil {

    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 检查网络，不可用时提示
     *
     * @return true 网络已连接
     */
    public static boolean checkNetToast() {
        if (isConnected()) {
            return true;
        }
        ToastUtil.showCustomToast("网络不可用");
        return false;
    }

    private static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When no network is active the info is null, which counts as disconnected.
        return info != null && info.isConnected();
    }
}
