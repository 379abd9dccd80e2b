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
     * "立即更新"按钮字体颜色，0 为布局默认
     */
    private int dialogButtonTextColor;
    /**
     * 是否显示通知栏进度
     */
    private boolean showNotification;
    /**
     * 是否提示后台下载
     */
    private boolean showBgdToast;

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

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }
}
