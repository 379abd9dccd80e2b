/*
 * Holds a user profile as read-only fields plus two nested records, and turns it into and back
 * from an Android Parcel. writeToParcel writes eight strings and then the two nested records. The
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order. Each nested
 * class follows the same pattern for its own strings, so the whole profile can be stored in one
 * piece and rebuilt later.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User profile with the resident and health record parts. gender is "0" female, "1" male, other
 * numbers undisclosed; height (cm) and weight (kg) are numeric text; testingCount is every reading
 * of the user, nowTestingCount today's. Parcelable (nested parts too) because it is stored in MMKV
 * under "UserDetailInfo".
 */
public class UserDetailInfoBean implements Parcelable {
    private String userId;
    private String mobile;
    private String nickName;
    private String headPortrait;
    private String gender;
    private String bindDeviceId;
    private String testingCount;
    private String nowTestingCount;
    /**
     * Either nested record may be null; writeParcelable and readParcelable carry the null through,
     * so callers of the getters must check for it.
     */
    private ResidentBaseInfoDetailBean residentBaseInfoDetail;
    private SphygmometerUserHealthInfoDetailBean sphygmometerUserHealthInfoDetail;

    /**
     * The no-argument constructor leaves every field null; values arrive only through the Parcel
     * constructor or from code outside this class.
     */
    public UserDetailInfoBean() {
    }

    /**
     * The reads must match writeToParcel one for one. Swapping two readString calls would not
     * fail; it would silently put one field's text into another, such as mobile into nickName.
     */
    protected UserDetailInfoBean(Parcel in) {
        userId = in.readString();
        mobile = in.readString();
        nickName = in.readString();
        headPortrait = in.readString();
        gender = in.readString();
        bindDeviceId = in.readString();
        testingCount = in.readString();
        nowTestingCount = in.readString();
        // The class loader of the nested type is passed so readParcelable can find that class's
        // CREATOR when the parcel is rebuilt in another context.
        residentBaseInfoDetail = in.readParcelable(ResidentBaseInfoDetailBean.class.getClassLoader());
        sphygmometerUserHealthInfoDetail = in.readParcelable(SphygmometerUserHealthInfoDetailBean.class.getClassLoader());
    }

    /**
     * Android requires a public static CREATOR to rebuild the object. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<UserDetailInfoBean> CREATOR = new Creator<UserDetailInfoBean>() {
        @Override
        public UserDetailInfoBean createFromParcel(Parcel in) {
            return new UserDetailInfoBean(in);
        }

        @Override
        public UserDetailInfoBean[] newArray(int size) {
            return new UserDetailInfoBean[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getGender() {
        return gender;
    }

    public String getBindDeviceId() {
        return bindDeviceId;
    }

    public String getTestingCount() {
        return testingCount;
    }

    public String getNowTestingCount() {
        return nowTestingCount;
    }

    public ResidentBaseInfoDetailBean getResidentBaseInfoDetail() {
        return residentBaseInfoDetail;
    }

    public SphygmometerUserHealthInfoDetailBean getSphygmometerUserHealthInfoDetail() {
        return sphygmometerUserHealthInfoDetail;
    }

    /**
     * 0 means the parcel holds no file descriptors, which is true because only strings and nested
     * beans are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the format the Parcel constructor reads. Adding a field means
     * appending it in both places at the same position, or stored data written with the old layout
     * will read shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(mobile);
        dest.writeString(nickName);
        dest.writeString(headPortrait);
        dest.writeString(gender);
        dest.writeString(bindDeviceId);
        dest.writeString(testingCount);
        dest.writeString(nowTestingCount);
        // The flags are passed on unchanged so the nested records are written under the same
        // conditions as the outer one.
        dest.writeParcelable(residentBaseInfoDetail, flags);
        dest.writeParcelable(sphygmometerUserHealthInfoDetail, flags);
    }

    /**
     * 居民基本信息
     */
    public static class ResidentBaseInfoDetailBean implements Parcelable {
        private String realName;
        private String liveAddress;
        /**
         * age is kept as text like the other fields, so any number parsing is up to the caller.
         */
        private String age;
        private String professionType;
        private String healthCode;

        public ResidentBaseInfoDetailBean() {
        }

        /**
         * The five strings are read in the order writeToParcel writes them: realName, liveAddress,
         * age, professionType, healthCode.
         */
        protected ResidentBaseInfoDetailBean(Parcel in) {
            realName = in.readString();
            liveAddress = in.readString();
            age = in.readString();
            professionType = in.readString();
            healthCode = in.readString();
        }

        public static final Creator<ResidentBaseInfoDetailBean> CREATOR = new Creator<ResidentBaseInfoDetailBean>() {
            @Override
            public ResidentBaseInfoDetailBean createFromParcel(Parcel in) {
                return new ResidentBaseInfoDetailBean(in);
            }

            @Override
            public ResidentBaseInfoDetailBean[] newArray(int size) {
                return new ResidentBaseInfoDetailBean[size];
            }
        };

        public String getRealName() {
            return realName;
        }

        public String getLiveAddress() {
            return liveAddress;
        }

        public String getAge() {
            return age;
        }

        public String getProfessionType() {
            return professionType;
        }

        public String getHealthCode() {
            return healthCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * These are written inside the outer parcel right after the eight top-level strings, so
         * changing this layout changes the outer format as well.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(realName);
            dest.writeString(liveAddress);
            dest.writeString(age);
            dest.writeString(professionType);
            dest.writeString(healthCode);
        }
    }

    /**
     * 健康档案信息
     */
    public static class SphygmometerUserHealthInfoDetailBean implements Parcelable {
        private String hypertensionType;
        private String waistline;
        private String height;
        private String weight;

        public SphygmometerUserHealthInfoDetailBean() {
        }

        /**
         * The read order hypertensionType, waistline, height, weight must stay aligned with
         * writeToParcel below.
         */
        protected SphygmometerUserHealthInfoDetailBean(Parcel in) {
            hypertensionType = in.readString();
            waistline = in.readString();
            height = in.readString();
            weight = in.readString();
        }

        public static final Creator<SphygmometerUserHealthInfoDetailBean> CREATOR = new Creator<SphygmometerUserHealthInfoDetailBean>() {
            @Override
            public SphygmometerUserHealthInfoDetailBean createFromParcel(Parcel in) {
                return new SphygmometerUserHealthInfoDetailBean(in);
            }

            @Override
            public SphygmometerUserHealthInfoDetailBean[] newArray(int size) {
                return new SphygmometerUserHealthInfoDetailBean[size];
            }
        };

        public String getHypertensionType() {
            return hypertensionType;
        }

        public String getWaistline() {
            return waistline;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * waistline, height and weight go in as the raw strings received; nothing is validated or
         * converted here.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(hypertensionType);
            dest.writeString(waistline);
            dest.writeString(height);
            dest.writeString(weight);
        }
    }
}
