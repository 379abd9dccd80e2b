package com.norrinex.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 * Must be initialised with init before use; called on the main thread.
 */
public class ToastUtil {

    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void showCustomToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCustomToast(int resId) {
        showCustomToast(mContext.getString(resId));
    }
}
