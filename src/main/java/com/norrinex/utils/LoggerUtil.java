/*
 * Thin wrapper over android.util.Log that drops every message unless init has set the static flag;
 * the one-argument overloads log under a fixed tag, and v has only the tagged form.
 */
package com.norrinex.utils;

import android.util.Log;

/**
 * 日志工具类
 * Nothing is logged until init(true), the same rule as ZipLog.
 */
public class LoggerUtil {

    private static final String TAG = "LoggerUtil";

    private static boolean DEBUG;

    /**
     * @param isDebug true 输出日志，false 不输出
     */
    public static void init(boolean isDebug) {
        DEBUG = isDebug;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag, String.valueOf(msg));
        }
    }
}
