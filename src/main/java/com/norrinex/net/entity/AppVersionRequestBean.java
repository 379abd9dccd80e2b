/*
 * Holds a version number and a mobile type as Strings with plain accessors; both share their names
 * with fields of AppVersionBean.
 */
package com.norrinex.net.entity;

public class AppVersionRequestBean {
    private String versionNumber;
    private String mobileType;

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
