/*
 * Callback contract that returns the display height for a given Context as an int.
 */
package com.norrinex.floating.interfaces;

import android.content.Context;

/**
 * <pre>
 *      desc   : 虚拟按键辅助类,这个接口用于获取不隐藏虚拟按键下的屏幕高度
 * </pre>
 */
public interface OnDisplayHeight {

    int getDisplayRealHeight(Context context);
}
