/*
 * Drives the main screen through Screens for a given user id and checks it by reading fragments,
 * views and toasts. Reads state with private helpers: tips reports the unbind tip of each
 * fragment, highlight reads each tab's highlight through reflection plus the pager page, prompt
 * waits for the bind-device dialog. User "1" gets no prompt and hidden tips. User "3" gets the
 * prompt and visible tips, and its buttons either open the add-device screen or finish the main
 * screen. Each test must call start first, since every helper reads the main field.
 */
package com.norrinex.main;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norrinex.app.Screens;
import com.norrinex.common.view.tab.TabView;
import com.norrinex.main.view.activity.HypertensionMainActivity;
import com.norrinex.mine.view.activity.DeviceAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The main screen: tabs, bind-device prompt, unbound tip, back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private HypertensionMainActivity main;

    private void start(String user) throws Exception {
        main = (HypertensionMainActivity) Screens.startAs(user);
    }

    /**
     * Waits up to 10000 for the dialog fragment to be added, then runs 300 more so its dialog is
     * showing before the test touches it.
     */
    private DialogFragment prompt() throws Exception {
        Screens.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("bindDeviceConfirmDialog") != null, 10000);
        Screens.run(300);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("bindDeviceConfirmDialog");
    }

    private String tips() {
        StringBuilder s = new StringBuilder();
        // Appends one character per fragment whose view holds an unbind tip: 'V' when visible, '-'
        // otherwise, so "--" means two such fragments with the tip hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            View tip = f.getView() == null ? null : f.getView().findViewById(R.id.tip_for_unbind);
            if (tip != null) {
                s.append(tip.getVisibility() == View.VISIBLE ? 'V' : '-');
            }
        }
        return s.toString();
    }

    private String highlight() throws Exception {
        // TabView's highlight amount is private, so reflection reads it.
        Field p = TabView.class.getDeclaredField("mPercentage");
        p.setAccessible(true);
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.tab_home, R.id.tab_healthy, R.id.tab_mine}) {
            // Rounding turns each tab's highlight fraction into 0 or 1, and the current page is
            // appended: "0101" means only the middle tab is lit and page 1 is shown.
            s.append(Math.round((Float) p.get(main.findViewById(id))));
        }
        return s.toString() + main.<androidx.viewpager.widget.ViewPager>findViewById(R.id.content_view_pager).getCurrentItem();
    }

    private void swipeLeft() throws Exception {
        View pager = main.findViewById(R.id.content_view_pager);
        int w = pager.getWidth();
        long t = SystemClock.uptimeMillis();
        // Presses at 90% of the pager width, then eight moves 10 ms apart each shift 10% left
        // (width 1000: 800, 700, down to 100), releasing at 10% after 90 ms.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, 200, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), 200, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, 200, 0));
        // Lets the pager settle on the new page before the caller reads it.
        Screens.run(800);
    }

    @Test
    public void boundUserSwitchesTabsWithoutPromptAndLeavesOnSecondBack() throws Exception {
        start("1");
        Screens.run(4000);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("bindDeviceConfirmDialog"));
        assertEquals("--", tips());
        // The first tab starts lit, on page 0.
        assertEquals("1000", highlight());
        main.findViewById(R.id.tab_healthy).performClick();
        assertEquals("0101", highlight());
        swipeLeft();
        assertEquals("0012", highlight());
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        // Waiting 2100 lets the first press lapse, so the next press only starts a new round
        // instead of finishing.
        Screens.run(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A press 500 after the previous one falls inside the window and finishes the screen.
        Screens.run(500);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void unboundUserIsPromptedAndImproveOpensAddDevice() throws Exception {
        start("3");
        DialogFragment prompt = prompt();
        assertTrue(prompt.getDialog().isShowing());
        assertEquals("VV", tips());
        prompt.getDialog().findViewById(R.id.improve).performClick();
        // Waits up to 5000 for the next started screen.
        Activity add = Screens.next(5000);
        assertEquals(DeviceAddActivity.class, add.getClass());
        assertEquals(View.VISIBLE, add.findViewById(R.id.back).getVisibility());
        // Choosing improve also removes the prompt fragment.
        assertFalse(prompt.isAdded());
    }

    @Test
    public void promptOutlivesLeavingTheAppAndCancelClosesEveryScreen() throws Exception {
        start("3");
        DialogFragment prompt = prompt();
        // Runs the activity through pause, stop, restart, start and resume, as when the user
        // leaves the app and comes back.
        Instrumentation leave = new Instrumentation();
        leave.callActivityOnPause(main);
        leave.callActivityOnStop(main);
        leave.callActivityOnRestart(main);
        leave.callActivityOnStart(main);
        leave.callActivityOnResume(main);
        Screens.run(3000);
        // The same dialog is still showing after the round trip.
        assertTrue(prompt.getDialog().isShowing());
        prompt.getDialog().findViewById(R.id.cancel).performClick();
        // Cancel finishes the main screen, not just the dialog.
        assertTrue(main.isFinishing());
    }
}
