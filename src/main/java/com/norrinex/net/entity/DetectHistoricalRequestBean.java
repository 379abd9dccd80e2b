/*
 * Request body filled through setters and carried as a Parcel. The Parcel constructor reads the
 * six fields in exactly the order writeToParcel writes them, three ints then three strings, so the
 * two must change together.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of the history request. recordType 1 is oneself, 2 relatives; the times are
 * "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" (a bare end day counts to its end); everyPage/pageNum 0
 * asks for every day in the range. Parcelable because it travels as a fragment argument.
 */
public class DetectHistoricalRequestBean implements Parcelable {
    private int recordType;
    private int pageNum;
    private int everyPage;
    private String userId;
    private String measureStartTime;
    private String measureEndTime;

    public DetectHistoricalRequestBean() {
    }

    /**
     * Reads must mirror writeToParcel field for field; swapping two int reads would silently trade
     * their values, for example pageNum and everyPage.
     */
    protected DetectHistoricalRequestBean(Parcel in) {
        recordType = in.readInt();
        pageNum = in.readInt();
        everyPage = in.readInt();
        userId = in.readString();
        measureStartTime = in.readString();
        measureEndTime = in.readString();
    }

    public static final Creator<DetectHistoricalRequestBean> CREATOR = new Creator<DetectHistoricalRequestBean>() {
        @Override
        public DetectHistoricalRequestBean createFromParcel(Parcel in) {
            return new DetectHistoricalRequestBean(in);
        }

        @Override
        public DetectHistoricalRequestBean[] newArray(int size) {
            return new DetectHistoricalRequestBean[size];
        }
    };

    /**
     * The only getter here; the other fields are only set.
     */
    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    /**
     * If the setters are never called, pageNum and everyPage stay 0 through the Parcel round trip.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setEveryPage(int everyPage) {
        this.everyPage = everyPage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMeasureStartTime(String measureStartTime) {
        this.measureStartTime = measureStartTime;
    }

    public void setMeasureEndTime(String measureEndTime) {
        this.measureEndTime = measureEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(recordType);
        dest.writeInt(pageNum);
        dest.writeInt(everyPage);
        // writeString accepts null, so an unset userId or time comes back as null.
        dest.writeString(userId);
        dest.writeString(measureStartTime);
        dest.writeString(measureEndTime);
    }
}
