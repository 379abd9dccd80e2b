package com.norrinex.floating;

import android.content.Context;

/**
 * <pre>
 *      desc   : 悬浮窗入口，初始化时保存应用 Context 和开关
 * </pre>
 */
public class ViewFloat {

    private static Context mContext;
    private static boolean mIsDebug;

    public static void init(Context context, boolean isDebug) {
        mContext = context.getApplicationContext();
        mIsDebug = isDebug;
    }
}
