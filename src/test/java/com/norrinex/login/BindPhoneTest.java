package com.norrinex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.norrinex.app.Screens;
import com.norrinex.app.TestApp;
import com.norrinex.login.view.activity.BindPhoneNumberActivity;
import com.norrinex.main.view.activity.HypertensionMainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** Bind phone, reached from the start as user 2 (no phone): fields, code request, countdown, bind. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    private static final String MOBILE = "13900000002";
    private Activity a;
    private TextView getCode;

    @Before
    public void start() throws Exception {
        a = Screens.startAs("2");
        assertEquals(BindPhoneNumberActivity.class, a.getClass());
        getCode = a.findViewById(R.id.get_verification_code);
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private void requestCode() throws Exception {
        type(R.id.phone_number, MOBILE);
        LoginTest.click(a, R.id.get_verification_code);
        Screens.idleUntil(() -> !getCode.isEnabled(), 15000);
    }

    @Test
    public void confirmNeedsBothFieldsAndMalformedNumberSendsNothing() throws Exception {
        assertFalse(a.findViewById(R.id.bind_confirm).isEnabled());
        type(R.id.verification_code, "123456");
        assertFalse(a.findViewById(R.id.bind_confirm).isEnabled());
        type(R.id.phone_number, "1390000000");
        assertTrue(a.findViewById(R.id.bind_confirm).isEnabled());
        type(R.id.verification_code, "");
        assertFalse(a.findViewById(R.id.bind_confirm).isEnabled());
        LoginTest.click(a, R.id.get_verification_code);
        Screens.run(1000);
        assertEquals("请输入正确的手机号码", getTextOfLatestToast());
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void codeCountsDownAndWrongCodeStaysRightCodeOpensMain() throws Exception {
        requestCode();
        Screens.idleUntil(() -> getCode.getText().toString().startsWith("已发送"), 5000);
        assertEquals("已发送(60s)", getCode.getText().toString());
        String code = TestApp.server().lastSmsCode(MOBILE);
        type(R.id.verification_code, code.equals("000000") ? "111111" : "000000");
        LoginTest.click(a, R.id.bind_confirm);
        Screens.idleUntil(() -> "验证码错误".equals(getTextOfLatestToast()), 15000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(R.id.verification_code, code);
        LoginTest.click(a, R.id.bind_confirm);
        assertEquals(HypertensionMainActivity.class, Screens.next(15000).getClass());
        assertEquals("绑定成功", getTextOfLatestToast());
    }

    @Test
    public void countdownEndRestoresTheButton() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            requestCode();
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            Screens.run(200);
            assertEquals("已发送(30s)", getCode.getText().toString());
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            Screens.run(200);
            assertTrue(getCode.isEnabled());
            assertEquals("获取验证码", getCode.getText().toString());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
