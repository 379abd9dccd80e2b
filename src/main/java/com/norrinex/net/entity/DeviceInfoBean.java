package com.norrinex.net.entity;

/**
 * One bound device. deviceType 1 is the arm-cuff monitor, 2 the home monitor; activationTime is
 * when it was bound; measureCount is the readings taken with it, as text.
 */
public class DeviceInfoBean {
    private String deviceNo;
    private int deviceType;
    private String activationTime;
    private String measureCount;

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getActivationTime() {
        return activationTime;
    }

    public String getMeasureCount() {
        return measureCount;
    }
}
