/*
 * Holds one app version record as a mutable bean with a getter and setter per field. Every field
 * is a String, including the forced-update flag and the file size, so those values are kept
 * exactly as text.
 */
package com.norrinex.net.entity;

/**
 * Gson, which this module's Retrofit client uses, fills beans like this by matching JSON keys to
 * field names, so renaming a field changes the key it reads, and a missing key leaves the field
 * null.
 */
public class AppVersionBean {
    private String systemId;//系统id
    /**
     * Kept as text, so a caller checking it must match the exact string form it arrives in.
     */
    private String isForce; //是否强制更新
    /**
     * Kept as text, so any arithmetic on the size needs an explicit parse that can fail on
     * non-numeric input.
     */
    private String appSize; //文件大小
    private String downloadUrl; //文件地址
    private String fileName; //文件名称
    private String updateDescription; //更新描述
    private String createUserId; //创建人id
    private String createTime; //创建时间
    private String publishTime; //发布时间
    /**
     * A String id, unlike the int ids in DetectHistoricalBean.
     */
    private String id; //app版本id
    private String versionNumber; //版本号
    private String mobileType; //手机类型
    private String isNew;

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
