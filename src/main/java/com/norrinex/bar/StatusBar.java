package com.norrinex.bar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 * The window draws under a transparent status bar; the title bar view, if given, is padded by the
 * status bar's height so its content stays below it. Dark font asks for dark status bar icons.
 */
public class StatusBar {

    /**
     * API 23 以下不能用深色图标，深色字体时用半透明黑底代替
     */
    private static final int DARK_FONT_FALLBACK_COLOR = 0x33000000;

    private final Activity mActivity;
    private boolean mDarkFont;
    private int mTitleBarId = View.NO_ID;

    private StatusBar(Activity activity) {
        this.mActivity = activity;
    }

    public static StatusBar with(Activity activity) {
        return new StatusBar(activity);
    }

    /**
     * @param isDarkFont true 状态栏深色字体/图标
     */
    public StatusBar statusBarDarkFont(boolean isDarkFont) {
        this.mDarkFont = isDarkFont;
        return this;
    }

    /**
     * @param viewId 标题栏 view 的 id，会在顶部加上状态栏高度
     */
    public StatusBar titleBar(int viewId) {
        this.mTitleBarId = viewId;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mDarkFont) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(mDarkFont ? DARK_FONT_FALLBACK_COLOR : Color.TRANSPARENT);
        }
        window.getDecorView().setSystemUiVisibility(visibility);
        fitTitleBar();
    }

    private void fitTitleBar() {
        if (mTitleBarId == View.NO_ID) {
            return;
        }
        View titleBar = mActivity.findViewById(mTitleBarId);
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleBar.setLayoutParams(params);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    private int getStatusBarHeight() {
        int resId = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? mActivity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
