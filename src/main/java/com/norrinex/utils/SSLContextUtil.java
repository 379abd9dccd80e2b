package com.norrinex.utils;

import javax.net.ssl.SSLContext;

/**
 * SSL 配置工具类
 */
public class SSLContextUtil {

    /**
     * The app has no certificate of its own to pin or trust, so there is no custom context: null
     * tells RetrofitManager to keep OkHttp's default socket factory and the platform's trust
     * store.
     */
    public static SSLContext getDefaultSSLContext() {
        return null;
    }
}
