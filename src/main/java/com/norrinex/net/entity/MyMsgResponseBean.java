package com.norrinex.net.entity;

import java.util.List;

/**
 * One page of messages, newest first.
 */
public class MyMsgResponseBean {

    private List<MyMsgDetailBean> dataList;

    public List<MyMsgDetailBean> getDataList() {
        return dataList;
    }
}
