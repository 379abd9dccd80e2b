/*
 * Sets up app-wide libraries once when the process starts, and keeps a static reference to the
 * application for getInstance. onCreate runs the steps in order: screen-size adaptation, MMKV
 * storage, routing, networking, logging, floating view, Stetho, toast, display, network and
 * location helpers, and the crash handler. Last, it creates the WeChat API object and registers
 * the app with it. Later code reaches that object through the public iwxapi field of
 * getInstance().
 */
package com.norrinex.common;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.component.CrashHandler;
import com.norrinex.floating.ViewFloat;
import com.norrinex.net.RetrofitManager;
import com.norrinex.utils.DisplayUtil;
import com.norrinex.utils.LocationUtil;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.NetUtil;
import com.norrinex.utils.ToastUtil;
import com.norrinex.utils.constants.KeyConstants;
import com.facebook.stetho.Stetho;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * 入口 初始化各种操作
 *
 */
public class BaseApplication extends Application {
    private static BaseApplication mApplication;
    public IWXAPI iwxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any setup step, so getInstance() is already non-null while the library
        // initialisers run.
        mApplication = this;
        //定义基准值，当适配方案是AutoLayout时需要该值
        AutoSizeConfig.getInstance().setBaseOnWidth(false).setExcludeFontScale(true).setDesignWidthInDp(375).setDesignHeightInDp(812);

        //mmkv 初始化
        String rootDir = MMKV.initialize(this);
        LoggerUtil.d("mmkv root: " + rootDir);

        //阿里路由初始化
        ARouter.init(this);

        //初始化网络请求 retrofit 单例
        RetrofitManager.init(this);

        //初始化日志工具
        LoggerUtil.init(false);
        //初始化浮动悬浮窗
        ViewFloat.init(this, false);
        //stetho启动
        Stetho.initializeWithDefaults(this);
        // 初始化Toast
        ToastUtil.init(this);
        //初始化屏幕宽高工具类
        DisplayUtil.init(this);
        //初始化网络工具类
        NetUtil.init(this);
        //初始化定位工具类
        LocationUtil.getInstance().initLocationInfo(this);
        //初始化崩溃捕捉类
        initCrashHandler();

        // The same app id is used both to create the API object and to register it.
        iwxapi = WXAPIFactory.createWXAPI(this, KeyConstants.APP_ID_WEI_XIN);
        //将该app注册到微信
        iwxapi.registerApp(KeyConstants.APP_ID_WEI_XIN);
    }
    /**
     * Returns null until onCreate has run, because the field is only assigned there.
     */
    public static BaseApplication getInstance() {

        return mApplication;
    }

    /**
     * 初始化崩溃捕捉类
     */
    private void initCrashHandler() {
        // Hands the crash handler the application context, not this object.
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
    }

}
