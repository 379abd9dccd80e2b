package com.norrinex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norrinex.app.Screens;
import com.norrinex.app.TestApp;
import com.norrinex.login.view.activity.BindPhoneNumberActivity;
import com.norrinex.login.view.activity.LoginActivity;
import com.norrinex.login.view.activity.PrivateInformationActivity;
import com.norrinex.main.view.activity.HypertensionMainActivity;
import com.norrinex.mine.view.activity.SettingActivity;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.utils.FastClickUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Login: agreement box, phone login, WeChat code login, WeChat dialog, agreement page. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** A tap; FastClickUtils' static last click may come from an earlier test's clock, so it is cleared. */
    static void click(View v) throws Exception {
        Field f = FastClickUtils.class.getDeclaredField("clicked");
        f.setAccessible(true);
        f.set(null, false);
        v.performClick();
    }

    static void click(Activity a, int id) throws Exception {
        click(a.findViewById(id));
    }

    private static Activity login() throws Exception {
        Screens.launch();
        Activity a = Screens.next(15000);
        assertEquals(LoginActivity.class, a.getClass());
        return a;
    }

    private static Activity codeLogin() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("we_chat_login_code", "wx-code-u2"));
    }

    @Test
    public void agreementIsRememberedAndRequiredThenPhoneUserReachesMain() throws Exception {
        Activity a = login();
        click(a, R.id.we_chat_login);
        Screens.run(1000);
        assertEquals("请勾选我已阅读并同意以下协议", getTextOfLatestToast());
        assertNull(MMKV.defaultMMKV().decodeString("token"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((CheckBox) a.findViewById(R.id.agreement_check)).setChecked(true);
        a = login();
        assertTrue(((CheckBox) a.findViewById(R.id.agreement_check)).isChecked());
        click(a, R.id.we_chat_login);
        assertEquals(HypertensionMainActivity.class, Screens.next(15000).getClass());
        assertFalse(MMKV.defaultMMKV().decodeString("token").isEmpty());
        assertEquals("10000000000",
                MMKV.defaultMMKV().decodeParcelable("user_info", LoginResponseBean.class).getMobile());
    }

    @Test
    public void codeLoginOfUserWithoutPhoneAsksToBindAndConfirmOpensBindPhone() throws Exception {
        FragmentActivity a = (FragmentActivity) codeLogin();
        DialogFragment[] d = new DialogFragment[1];
        Screens.idleUntil(() -> (d[0] = (DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("bindPhoneNumberConfirmDialog")) != null, 15000);
        Screens.run(200);
        assertTrue(d[0].getDialog().isShowing());
        assertFalse(MMKV.defaultMMKV().decodeString("token").isEmpty());
        click(d[0].getDialog().findViewById(R.id.improve));
        assertEquals(BindPhoneNumberActivity.class, Screens.next(15000).getClass());
    }

    @Test
    public void weChatDialogConfirmToastsNotInstalled() throws Exception {
        FragmentActivity a = (FragmentActivity) login();
        Field f = LoginActivity.class.getDeclaredField("loginForWeChatConfirmDialog");
        f.setAccessible(true);
        DialogFragment d = (DialogFragment) f.get(a);
        d.show(a.getSupportFragmentManager(), "w");
        Screens.run(200);
        click(d.getDialog().findViewById(R.id.improve));
        assertEquals("您还未安装微信客户端", getTextOfLatestToast());
    }

    private static void showsAgreement(Activity from, int link) throws Exception {
        click(from, link);
        Activity page = Screens.next(15000);
        assertEquals(PrivateInformationActivity.class, page.getClass());
        assertEquals("file:///android_asset/private.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.content_web_view)).getLastLoadedUrl());
        page.getAssets().open("private.html").close();
    }

    @Test
    public void agreementPageFromLoginAndSettings() throws Exception {
        showsAgreement(login(), R.id.user_service_agreement_and_privacy_policy);
        MMKV.defaultMMKV().encode("token", TestApp.server().issueToken("1"));
        showsAgreement(Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)),
                com.norrinex.mine.R.id.user_service_agreement_and_privacy_policy);
    }
}
