package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Banner list of the home screen. bannerImg arrives as a path relative to the user's
 * filePrefixUrl (HomeMainViewModel prefixes it); remark is the HTML the banner screen shows.
 */
public class BannerInfoBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One banner. Parcelable because the banner screen receives it as an intent extra.
     */
    public static class DataListBean implements Parcelable {
        private String title;
        private String bannerImg;
        private String remark;

        public DataListBean() {
        }

        protected DataListBean(Parcel in) {
            title = in.readString();
            bannerImg = in.readString();
            remark = in.readString();
        }

        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel in) {
                return new DataListBean(in);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getRemark() {
            return remark;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(bannerImg);
            dest.writeString(remark);
        }
    }
}
