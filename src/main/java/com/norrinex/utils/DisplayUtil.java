/*
 * Converts dp to rounded pixels with the density stored by init, which stays 1 until then; at
 * density 2.75, 10 dp gives 27.5 + 0.5, cast to 28.
 */
package com.norrinex.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具类
 */
public class DisplayUtil {

    private static float density = 1f;

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }
}
