package com.norrinex.floating;

import android.content.Context;

/**
 * <pre>
 *      desc   : 悬浮窗入口
 * </pre>
 */
public class ViewFloat {

    /**
     * 应用里没有悬浮窗，这里不做事
     */
    public static void init(Context context, boolean isDebug) {
    }
}
