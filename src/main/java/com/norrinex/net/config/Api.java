package com.norrinex.net.config;

import android.text.TextUtils;

import com.norrinex.utils.constants.KeyConstants;
import com.tencent.mmkv.MMKV;

/**
 * Server address. Host and port come from the MMKV keys server_address and port_number, with
 * 127.0.0.1:8080 when unset. RetrofitManager reads the URL once, when it builds its Retrofit.
 */
public class Api {

    private static final String DEFAULT_SERVER_ADDRESS = "127.0.0.1";
    private static final int DEFAULT_PORT_NUMBER = 8080;

    private static volatile Api instance;

    private Api() {
    }

    public static Api getInstance() {
        if (instance == null) {
            synchronized (Api.class) {
                if (instance == null) {
                    instance = new Api();
                }
            }
        }
        return instance;
    }

    /**
     * e.g. "http://127.0.0.1:8080/"; Retrofit needs the trailing slash.
     */
    public String getHostUrl() {
        MMKV mmkv = MMKV.defaultMMKV();
        String address = mmkv.decodeString(KeyConstants.SERVER_ADDRESS);
        if (TextUtils.isEmpty(address)) {
            address = DEFAULT_SERVER_ADDRESS;
        }
        int port = mmkv.decodeInt(KeyConstants.PORT_NUMBER, DEFAULT_PORT_NUMBER);
        return "http://" + address + ":" + port + "/";
    }
}
