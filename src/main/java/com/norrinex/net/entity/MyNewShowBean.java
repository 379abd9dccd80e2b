package com.norrinex.net.entity;

/**
 * Message detail; fetching it marks the message read.
 */
public class MyNewShowBean {
    private String title;
    private String publishTime;
    private String noticeContent;

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
