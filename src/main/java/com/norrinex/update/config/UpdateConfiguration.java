/*
 * Holds the app-update options as a chained settings object: each setter returns this, so calls
 * can be linked in one expression before the object is handed to DownloadManager. Unset options
 * keep Java defaults (false, 0), except jumpInstallPage, which starts as true. DownloadManager
 * reads forcedUpgrade, dialogButtonTextColor and jumpInstallPage once, when its download()
 * prepares the dialog. It reads showNotification and enableLog again at every use.
 */
package com.norrinex.update.config;

/**
 * 应用更新配置
 */
public class UpdateConfiguration {

    /**
     * 是否强制更新：对话框不可取消
     */
    private boolean forcedUpgrade;
    /**
     * 是否输出下载日志
     */
    private boolean enableLog;
    /**
     * 下载完成后是否自动跳转安装界面
     */
    private boolean jumpInstallPage = true;
    /**
     * "立即更新"按钮字体颜色
     */
    private int dialogButtonTextColor;
    /**
     * 是否在通知栏显示下载进度
     */
    private boolean showNotification;

    /**
     * Read when download() fills the dialog, so changing it later does not affect a dialog that is
     * already prepared.
     */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    /**
     * When false, the install screen opens only when the user taps the install button after the
     * download.
     */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public UpdateConfiguration setDialogButtonTextColor(int dialogButtonTextColor) {
        this.dialogButtonTextColor = dialogButtonTextColor;
        return this;
    }

    public int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    /**
     * Read at every progress update, so turning it off during a download stops further
     * notification updates.
     */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    /**
     * 后台下载提示：没有，下载时对话框一直显示
     */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        return this;
    }
}
