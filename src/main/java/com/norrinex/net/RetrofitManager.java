/*
 * Builds one Retrofit instance on an OkHttp client and hands out service proxies made from it. The
 * client ignores any system proxy, runs a base interceptor and uses the helper's SSL context when
 * it returns one, while Gson converts bodies and RxJava 2 adapts calls to Observables. The static
 * Context set by init is read only when the build fails, to show the toast.
 */
package com.norrinex.net;

import android.content.Context;
import android.widget.Toast;

import com.norrinex.net.config.Api;
import com.norrinex.net.http.BaseInterceptor;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.SSLContextUtil;

import java.net.Proxy;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built manager to other
     * threads.
     */
    public static volatile RetrofitManager retrofitManager;

    private Retrofit mRetrofit;

    public static Context mContext;
    public static void init(Context context){
        mContext = context;
    }

    private RetrofitManager() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // NO_PROXY sends requests straight to the host even when the device has a proxy set.
        httpClientBuilder.proxy(Proxy.NO_PROXY);
        httpClientBuilder.addInterceptor(new BaseInterceptor());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                LoggerUtil.e("网络请求：-----", s);
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        SSLContext sslContext = SSLContextUtil.getDefaultSSLContext();
        // With no SSL context from the helper, OkHttp's default socket factory stays in place.
        if (sslContext != null)
            httpClientBuilder.sslSocketFactory(sslContext.getSocketFactory());
        try {
            mRetrofit = new Retrofit.Builder()
                    .client(httpClientBuilder.build())
                    .baseUrl(Api.getInstance().getHostUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } catch (Exception e) {
            // Retrofit.Builder throws when the host URL can't be parsed. In that case only the
            // toast appears and mRetrofit is left unset, and getInstance keeps no such manager.
            Toast.makeText(mContext,"当前域名不是有效主机域名!",Toast.LENGTH_SHORT).show();
        }
    }

    public static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    RetrofitManager manager = new RetrofitManager();
                    // Cached only with its Retrofit built, so the next call reads the host again.
                    if (manager.mRetrofit == null) {
                        return manager;
                    }
                    retrofitManager = manager;
                }
            }
        }
        return retrofitManager;
    }

    /**
     * Each getter calls create again and returns a new proxy, so callers may keep the one they
     * get.
     */
    public CommonService getCommonService() {
        return mRetrofit.create(CommonService.class);
    }

    public HomeService getHomeService() {
        return mRetrofit.create(HomeService.class);
    }

    public HealthyService getHealthyService() {
        return mRetrofit.create(HealthyService.class);
    }

    public MineService getMineService() {
        return mRetrofit.create(MineService.class);
    }

    /**
     * Dropping the cached manager makes the next getInstance build a new client and read the host
     * URL again.
     */
    public static void release(){
        if (retrofitManager!=null){
            retrofitManager = null;
        }
    }
}
