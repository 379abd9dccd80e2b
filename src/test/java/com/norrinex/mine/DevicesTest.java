/*
 * Drives user 1 from the app's start through the mine tab to the device list, unbinds the only
 * device there and checks the result both on the test server and in the app. myDevices opens the
 * screen and keeps the main screen in main, so the test can inspect it after the device screen
 * closes. serverDevices asks the server directly, with the token the app stored in MMKV, so the
 * check does not depend on what the app shows.
 */
package com.norrinex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.norrinex.app.Screens;
import com.norrinex.app.TestApp;
import com.norrinex.home.view.fragment.HomeFragment;
import com.norrinex.mine.view.dialog.UnBindDeviceConfirmDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** My devices: the list and unbinding after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /**
     * Set by myDevices; the test reads the pager and the home tip from it once the device screen
     * has finished.
     */
    static Activity main;

    /** User 1 from the app's start: main screen, mine tab, my devices. */
    static FragmentActivity myDevices() throws Exception {
        main = Screens.startAs("1");
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.mine_device).performClick();
        // The device screen is the activity opened by the second click, waited for up to 5000 ms.
        return (FragmentActivity) Screens.next(5000);
    }

    /** The user's devices as the server has them. */
    static String serverDevices() throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().header("token", MMKV.defaultMMKV().decodeString("token"))
                .url("http://127.0.0.1:" + TestApp.server().getPort() + "/sphygmometerApp/user/user/getMyDeviceList")
                .build()).execute().body().string();
    }

    @Test
    public void unbindAsksThenUnbindsAndShowsFirstTabWithTip() throws Exception {
        FragmentActivity devices = myDevices();
        RecyclerView list = devices.findViewById(R.id.device_list);
        // User 1 has a single bound device, so the list must settle at exactly one row before its
        // unbind button is pressed.
        Screens.idleUntil(() -> list.getChildCount() == 1, 10000);
        list.getChildAt(0).findViewById(R.id.unbind).performClick();
        Screens.run(600);
        // The confirmation is looked up by its tag; it must exist after the click, or the next
        // line fails.
        UnBindDeviceConfirmDialog dialog = (UnBindDeviceConfirmDialog) devices.getSupportFragmentManager()
                .findFragmentByTag("UnBindDeviceConfirmDialog");
        dialog.getDialog().findViewById(R.id.improve).performClick();
        Screens.idleUntil(devices::isFinishing, 10000);
        // The device's serial must be gone from the server's list, not only from the screen.
        assertFalse(serverDevices().contains("BP2021000001"));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.content_view_pager)).getCurrentItem());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // the user is back on it
        // A one-slot array, so the lambda below can read the view found in the loop.
        View[] tip = new View[1];
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                tip[0] = f.getView().findViewById(R.id.tip_for_unbind);
            }
        }
        Screens.idleUntil(() -> tip[0].getVisibility() == View.VISIBLE, 10000);
    }
}
