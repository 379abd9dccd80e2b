package com.norrinex.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.norrinex.app.Screens;
import com.norrinex.app.TestApp;
import com.norrinex.login.view.activity.BindPhoneNumberActivity;
import com.norrinex.login.view.activity.LoginActivity;
import com.norrinex.login.view.activity.SplashActivity;
import com.norrinex.main.view.activity.HypertensionMainActivity;
import com.norrinex.net.RetrofitManager;
import com.norrinex.utils.constants.KeyConstants;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: splash countdown, token refresh, then login, bind-phone or main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Class<?> screenAfterSplash() throws Exception {
        Activity splash = Screens.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        return Screens.next(15000).getClass();
    }

    @Test
    public void firstStartWithoutTokenEndsOnLogin() throws Exception {
        assertEquals(LoginActivity.class, screenAfterSplash());
    }

    @Test
    public void storedTokenOfUserWithPhoneOpensMainScreen() throws Exception {
        MMKV.defaultMMKV().encode("token", TestApp.server().issueToken("1"));
        assertEquals(HypertensionMainActivity.class, screenAfterSplash());
    }

    @Test
    public void storedTokenOfUserWithoutPhoneOpensBindPhone() throws Exception {
        MMKV.defaultMMKV().encode("token", TestApp.server().issueToken("2"));
        assertEquals(BindPhoneNumberActivity.class, screenAfterSplash());
    }

    @Test
    public void unparsableHostToastsAndTheMendedHostServesTheNextStart() throws Exception {
        RetrofitManager.release();
        MMKV.defaultMMKV().encode(KeyConstants.SERVER_ADDRESS, "bad host");
        RetrofitManager.getInstance();
        assertEquals("当前域名不是有效主机域名!", ShadowToast.getTextOfLatestToast());
        MMKV.defaultMMKV().encode(KeyConstants.SERVER_ADDRESS, "127.0.0.1");
        MMKV.defaultMMKV().encode("token", TestApp.server().issueToken("1"));
        assertEquals(HypertensionMainActivity.class, screenAfterSplash());
    }
}
