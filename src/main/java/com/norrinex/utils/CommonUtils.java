/*
 * Hides the soft keyboard using the focused view's window token. When nothing has focus, it uses
 * the decor view, which belongs to the same window.
 */
package com.norrinex.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 通用工具类
 */
public class CommonUtils {

    /**
     * 隐藏软键盘
     */
    public static void hideSoft(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
