package com.norrinex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast工具类
 * Must be initialised with init before use; calls from a background thread are posted to the main
 * thread.
 */
public class ToastUtil {

    private static Context mContext;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void showCustomToast(final String msg) {
        if (mContext == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showCustomToast(int resId) {
        if (mContext == null) {
            return;
        }
        showCustomToast(mContext.getString(resId));
    }
}
