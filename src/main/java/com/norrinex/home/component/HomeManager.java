/*
 * Lazily created singleton that turns a version response into a configured download-and-install
 * flow for an app update. showUpdateDialog validates the response, builds an update configuration,
 * and hands the APK details and an UpdateDialog to the DownloadManager.
 */
package com.norrinex.home.component;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.norrinex.common.view.UpdateDialog;
import com.norrinex.home.R;
import com.norrinex.net.entity.AppVersionBean;
import com.norrinex.update.config.UpdateConfiguration;
import com.norrinex.update.manager.DownloadManager;

/**
 * 描述：首页组件管理类
 **/
public class HomeManager {
    /**
     * The field is volatile so that double-checked locking in getInstance never exposes a partly
     * constructed instance.
     */
    public static volatile HomeManager instance;

    public static HomeManager getInstance() {
        if (instance == null) {
            synchronized (HomeManager.class) {
                if (instance == null)
                    instance = new HomeManager();
            }
        }
        return instance;
    }

    public void showUpdateDialog(AppVersionBean appVersionBean, Activity activity) {
        // No dialog is shown when the response is missing or has an empty version number or
        // download url.
        if (appVersionBean == null) return;
        if (TextUtils.isEmpty(appVersionBean.getVersionNumber())) return;
        if (TextUtils.isEmpty(appVersionBean.getDownloadUrl())) return;
        UpdateConfiguration configuration = new UpdateConfiguration();
        // isForce must parse as an integer, and a non-numeric value throws NumberFormatException.
        // "0" gives an optional update, and any other number, such as "1", forces it.
        if (Integer.parseInt(appVersionBean.getIsForce()) == 0)
            configuration.setForcedUpgrade(false);
        else configuration.setForcedUpgrade(true);
        //输出错误日志
        configuration.setEnableLog(true);
        //是否更新完成后自动跳转安装界面，关闭后不会主动安装，需要自己控制，请记得在最后一个回调onDownloadComplete中进行主动安装。
        configuration.setJumpInstallPage(true);
        //设置“立刻更新”按钮字体颜色
        configuration.setDialogButtonTextColor(Color.WHITE);
        //是否显示通知栏进度
        configuration.setShowNotification(true);
        //是否提示后台下载toast
        configuration.setShowBgdToast(false);
        // The version number serves both as the integer version code and as the display name, so
        // it must be a plain integer string such as "12"; a value like "1.2" throws
        // NumberFormatException when parsed. The app size is turned into a string by
        // concatenation.
        DownloadManager.getInstance(activity)
                .setApkName(appVersionBean.getFileName())
                .setApkUrl(appVersionBean.getDownloadUrl())
                .setSmallIcon(R.mipmap.logo)
                .setApkName("hypertension.apk")
                .setConfiguration(configuration)
                .setApkVersionCode(Integer.parseInt(appVersionBean.getVersionNumber()))
                .setApkVersionName(appVersionBean.getVersionNumber())
                .setApkDescription(appVersionBean.getUpdateDescription())
                .setApkSize(appVersionBean.getAppSize() + "")
                .setDialog(new UpdateDialog(activity))
                .download();
    }
}
