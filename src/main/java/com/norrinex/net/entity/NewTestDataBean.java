/*
 * Holds the latest reading so that it survives a Parcel round trip with nulls intact. The seven
 * Integer fields go through writeValue/readValue, which tag each value and keep null, while the
 * three strings use writeString/readString. The Parcel constructor must read in the same order
 * that writeToParcel writes: the Integers first, then the two descriptions and measureTime.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The latest reading. Each *Result is 1 for normal, any other value abnormal; pressureResult 1
 * or 4 (normal high) counts as fine. All fields stay null when there is no reading yet.
 * Parcelable because it is stored in MMKV under "new_test_data".
 */
public class NewTestDataBean implements Parcelable {
    private Integer systolicPressure;
    private Integer systolicPressureResult;
    private Integer diastolicPressure;
    private Integer diastolicPressureResult;
    private Integer heartbeat;
    private Integer heartbeatResult;
    private Integer pressureResult;
    private String bloodPressureDesc;
    private String heartbeatDesc;
    private String measureTime;

    public NewTestDataBean() {
    }

    /**
     * readValue returns Object, hence the cast; a null written by writeValue reads back as null,
     * so an empty reading stays empty after restore.
     */
    protected NewTestDataBean(Parcel in) {
        systolicPressure = (Integer) in.readValue(Integer.class.getClassLoader());
        systolicPressureResult = (Integer) in.readValue(Integer.class.getClassLoader());
        diastolicPressure = (Integer) in.readValue(Integer.class.getClassLoader());
        diastolicPressureResult = (Integer) in.readValue(Integer.class.getClassLoader());
        heartbeat = (Integer) in.readValue(Integer.class.getClassLoader());
        heartbeatResult = (Integer) in.readValue(Integer.class.getClassLoader());
        pressureResult = (Integer) in.readValue(Integer.class.getClassLoader());
        bloodPressureDesc = in.readString();
        heartbeatDesc = in.readString();
        measureTime = in.readString();
    }

    public static final Creator<NewTestDataBean> CREATOR = new Creator<NewTestDataBean>() {
        @Override
        public NewTestDataBean createFromParcel(Parcel in) {
            return new NewTestDataBean(in);
        }

        @Override
        public NewTestDataBean[] newArray(int size) {
            return new NewTestDataBean[size];
        }
    };

    /**
     * Getters return a boxed Integer that may be null. Unboxing it, as in getPressureResult() ==
     * 1, throws NullPointerException when no reading exists.
     */
    public Integer getSystolicPressure() {
        return systolicPressure;
    }

    public Integer getSystolicPressureResult() {
        return systolicPressureResult;
    }

    public Integer getDiastolicPressure() {
        return diastolicPressure;
    }

    public Integer getDiastolicPressureResult() {
        return diastolicPressureResult;
    }

    public Integer getHeartbeat() {
        return heartbeat;
    }

    public Integer getHeartbeatResult() {
        return heartbeatResult;
    }

    public Integer getPressureResult() {
        return pressureResult;
    }

    public String getBloodPressureDesc() {
        return bloodPressureDesc;
    }

    public String getHeartbeatDesc() {
        return heartbeatDesc;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes an int, and auto-unboxing a null Integer would throw; writeValue writes a
        // type tag ahead of the value and handles null.
        dest.writeValue(systolicPressure);
        dest.writeValue(systolicPressureResult);
        dest.writeValue(diastolicPressure);
        dest.writeValue(diastolicPressureResult);
        dest.writeValue(heartbeat);
        dest.writeValue(heartbeatResult);
        dest.writeValue(pressureResult);
        // Strings come after the Integers here and in the Parcel constructor; moving one in only
        // one place shifts every later field.
        dest.writeString(bloodPressureDesc);
        dest.writeString(heartbeatDesc);
        dest.writeString(measureTime);
    }
}
