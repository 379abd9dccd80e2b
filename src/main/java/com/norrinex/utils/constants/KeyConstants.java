/*
 * Static keys and codes shared across the app: string keys name stored or passed values such as
 * the token, user id, device id, server address and port, and int constants act as codes. Nothing
 * here holds state, so callers must use the same constant on both the writing and the reading
 * side.
 */
package com.norrinex.utils.constants;

public class KeyConstants {

    public static final String TOKEN = "token";
    public static final String USER_ID = "userId";
    public static final String USER_INFO = "user_info";
    /**
     * An int code rather than a string key: 0x0101 is 257, while REFRESH_INFO and SHOW_HOME_VIEW
     * are 513 and 514, so all three differ.
     */
    public static final int SWEEP_RESULT_CODE = 0x0101;
    public static final String USER_DETAIL_INFO = "UserDetailInfo";
    public static final String RECORD_TYPE = "record_type";
    public static final String AGREEMENT_CHECK = "agreement_check";
    public static final String SHOW_BIND_DEVICE_BACK = "show_bind_device_back";
    public static final String  NEW_TEST_DATA = "new_test_data";
    public static final String STAND_BY_TIME = "stand_by_time";
    public static final String DEVICE_ID = "deviceId";
    public static final String WE_CHAT_LOGIN_CODE = "we_chat_login_code";
    public static final String APP_ID_WEI_XIN = "YOUR_WECHAT_APP_ID";

    public static final String DETECT_HISTORICAL_REQUEST = "detect_historical_request";
    public static final String MY_NEWS_DETAIL = "my_news_detail";
    public static final String SERVER_ADDRESS = "server_address";
    public static final String PORT_NUMBER = "port_number";

    public static final String INFORMATION_DETAIL_CODE = "information_detail_code";
    
    public static final int REFRESH_INFO = 0x0201;

    public static final int SHOW_HOME_VIEW = 0x0202;


}
