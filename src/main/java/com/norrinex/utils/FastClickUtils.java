/*
 * Debounces clicks across the process: the first call always passes, and later calls within 500 ms
 * of the last accepted call are rejected.
 */
package com.norrinex.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class FastClickUtils {

    /**
     * 两次有效点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;
    private static boolean clicked;

    /**
     * @return true 距上次有效点击不足 500ms，本次应忽略
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long interval = now - lastClickTime;
        // A rejected call leaves lastClickTime unchanged, so after a call accepted at 1000 ms, one
        // at 1300 is ignored and one at 1600 passes.
        if (clicked && interval < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        clicked = true;
        lastClickTime = now;
        return false;
    }
}
