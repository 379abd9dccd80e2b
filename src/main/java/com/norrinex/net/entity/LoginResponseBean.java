package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the logins and the token refresh. isInitBind 1 asks the main screen to prompt for a
 * device while bindDeviceId is empty; filePrefixUrl is the base of relative file paths (banners).
 * Parcelable because it is stored in MMKV under "user_info".
 */
public class LoginResponseBean implements Parcelable {
    private String token;
    private String userId;
    private String mobile;
    private Integer isInitBind;
    private String bindDeviceId;
    private String filePrefixUrl;

    public LoginResponseBean() {
    }

    protected LoginResponseBean(Parcel in) {
        token = in.readString();
        userId = in.readString();
        mobile = in.readString();
        isInitBind = (Integer) in.readValue(Integer.class.getClassLoader());
        bindDeviceId = in.readString();
        filePrefixUrl = in.readString();
    }

    public static final Creator<LoginResponseBean> CREATOR = new Creator<LoginResponseBean>() {
        @Override
        public LoginResponseBean createFromParcel(Parcel in) {
            return new LoginResponseBean(in);
        }

        @Override
        public LoginResponseBean[] newArray(int size) {
            return new LoginResponseBean[size];
        }
    };

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getIsInitBind() {
        return isInitBind;
    }

    public String getBindDeviceId() {
        return bindDeviceId;
    }

    public String getFilePrefixUrl() {
        return filePrefixUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(userId);
        dest.writeString(mobile);
        dest.writeValue(isInitBind);
        dest.writeString(bindDeviceId);
        dest.writeString(filePrefixUrl);
    }
}
