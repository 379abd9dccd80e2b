package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message of the list. isRead is "1" when read, "0" when not (ImageViewAdapter.unReadStatus
 * hides the dot only for "1"); noticeImg is the full URL of the message picture. Parcelable
 * because the detail screen receives it as an intent extra.
 */
public class MyMsgDetailBean implements Parcelable {
    private String noticeId;
    private String title;
    private String noticeContent;
    private String publishTime;
    private String isRead;
    private String noticeImg;

    public MyMsgDetailBean() {
    }

    protected MyMsgDetailBean(Parcel in) {
        noticeId = in.readString();
        title = in.readString();
        noticeContent = in.readString();
        publishTime = in.readString();
        isRead = in.readString();
        noticeImg = in.readString();
    }

    public static final Creator<MyMsgDetailBean> CREATOR = new Creator<MyMsgDetailBean>() {
        @Override
        public MyMsgDetailBean createFromParcel(Parcel in) {
            return new MyMsgDetailBean(in);
        }

        @Override
        public MyMsgDetailBean[] newArray(int size) {
            return new MyMsgDetailBean[size];
        }
    };

    public String getNoticeId() {
        return noticeId;
    }

    public String getTitle() {
        return title;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getNoticeImg() {
        return noticeImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noticeId);
        dest.writeString(title);
        dest.writeString(noticeContent);
        dest.writeString(publishTime);
        dest.writeString(isRead);
        dest.writeString(noticeImg);
    }
}
