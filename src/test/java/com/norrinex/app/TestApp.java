package com.norrinex.app;

import android.content.SharedPreferences;

import com.norrinex.common.BaseApplication;
import com.norrinex.utils.constants.KeyConstants;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;

/**
 * The host's part of a start under Robolectric: the backend stand-in on 127.0.0.1, the host setting pointed at it,
 * and ARouter's route cache seeded (Robolectric has no dex files for ARouter to scan).
 */
public class TestApp extends BaseApplication {
    private static BackendServer server;

    public static synchronized BackendServer server() {
        return server;
    }

    /** One server for the whole run (the app keeps its first host), its state seeded afresh for each start. */
    private static synchronized void startServer() throws IOException {
        if (server == null) {
            server = BackendServer.start();
        } else {
            server.reset();
        }
    }

    @Override
    public void onCreate() {
        seedRouteCache();
        freshStatics();
        try {
            startServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        MMKV.defaultMMKV().encode(KeyConstants.SERVER_ADDRESS, "127.0.0.1");
        MMKV.defaultMMKV().encode(KeyConstants.PORT_NUMBER, server().getPort());
    }

    private void seedRouteCache() {
        Set<String> routes = new HashSet<>();
        for (String module : new String[]{"app", "arouterapi"}) {
            for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                String name = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module;
                if (getClassLoader().getResource(name.replace('.', '/') + ".class") != null) {
                    routes.add(name);
                }
            }
        }
        SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit();
        cache.putStringSet("ROUTER_MAP", routes);
        cache.putString("LAST_VERSION_NAME", "1.0");
        cache.putInt("LAST_VERSION_CODE", 6);
        cache.commit();
    }

    /** Robolectric keeps static state between tests: give each start its own event bus, router context and clicks. */
    private void freshStatics() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
            Field clicked = Class.forName("com.norrinex.utils.FastClickUtils").getDeclaredField("clicked");
            clicked.setAccessible(true);
            clicked.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
