package com.norrinex.net.http;

import android.text.TextUtils;

import com.norrinex.utils.constants.KeyConstants;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the token stored at login (MMKV "token") as header "token" to every request. Without a
 * stored token the request goes out unchanged and the server answers 401 where it needs one.
 */
public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so a new login or a logout takes effect at once.
        String token = MMKV.defaultMMKV().decodeString(KeyConstants.TOKEN);
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("token", token).build());
    }
}
