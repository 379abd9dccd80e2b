package com.norrinex.net.entity;

import java.util.List;

/**
 * The user's bound devices, most recently bound first.
 */
public class MyDeviceListResponseBean {

    private List<DeviceInfoBean> dataList;

    public List<DeviceInfoBean> getDataList() {
        return dataList;
    }
}
