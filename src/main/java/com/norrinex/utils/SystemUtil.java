/*
 * Reads this app's package details from PackageManager and checks mobile numbers against a fixed
 * pattern; a failed lookup gives null or 0 instead of throwing.
 */
package com.norrinex.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/**
 * 系统信息工具类
 */
public class SystemUtil {

    /**
     * 大陆手机号：11位，以13-19开头
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 当前应用的包信息（versionName 等），取不到时为 null
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 当前应用的 versionCode，取不到时为 0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isMobileNO(String mobile) {
        // The pattern wants eleven digits: 1, then one of 3–9, then nine more. A number starting
        // 12 fails, and null is rejected before the matcher runs.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
