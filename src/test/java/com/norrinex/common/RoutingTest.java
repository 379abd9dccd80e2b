/*
 * Drives the main screen as logged-in user 1. Each link on the mine tab must open its screen,
 * titled and closed by its back button. An event with code 514, posted while another screen is on
 * top, must return the main screen's pager to its first page.
 */
package com.norrinex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norrinex.app.Screens;
import com.norrinex.common.event.common.BaseActivityEvent;
import com.norrinex.healthy.view.activity.HistoricalDataActivity;
import com.norrinex.mine.view.activity.HealthRecordsActivity;
import com.norrinex.mine.view.activity.MyDeviceActivity;
import com.norrinex.mine.view.activity.MyNewsActivity;
import com.norrinex.mine.view.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ARouter links from the main screen's mine tab, and event 514 reaching the main screen under another one. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    private Activity main;

    @Before
    public void openMainOnMineTab() throws Exception {
        // startAs stores a token for user 1 and returns the screen that follows the splash.
        main = Screens.startAs("1");
        main.findViewById(R.id.tab_mine).performClick();
        Screens.run(600);
    }

    /**
     * Clicks a link on the main screen, waits up to 5 s for the activity it starts, and returns
     * that activity.
     */
    private Activity open(int link) throws Exception {
        main.findViewById(link).performClick();
        return Screens.next(5000);
    }

    @Test
    public void mineLinksOpenTheirScreensWithTitleAndBackClosesThem() throws Exception {
        // Each row holds the link's view id, the expected activity class and the expected toolbar
        // title.
        Object[][] links = {{R.id.setting, SettingActivity.class, "设置"},
                {R.id.health_records, HealthRecordsActivity.class, "健康档案"},
                {R.id.my_report, HistoricalDataActivity.class, "历史数据"},
                {R.id.my_msg, MyNewsActivity.class, "我的消息"}};
        for (Object[] link : links) {
            Activity screen = open((Integer) link[0]);
            assertEquals(link[1], screen.getClass());
            assertEquals(link[2], ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
            // Lets the main looper settle before the next link is clicked.
            Screens.run(600);
        }
    }

    @Test
    public void event514UnderAnotherScreenBringsMainBackToFirstTab() throws Exception {
        ViewPager pager = main.findViewById(R.id.content_view_pager);
        // Setup opened the mine tab, which is page 2 of the pager.
        assertEquals(2, pager.getCurrentItem());
        Activity devices = open(R.id.mine_device);
        assertEquals(MyDeviceActivity.class, devices.getClass());
        // The check below passes only if the main screen, now under MyDeviceActivity, still
        // receives this post.
        EventBus.getDefault().post(new BaseActivityEvent<>(514));
        Screens.run(200);
        assertEquals(0, pager.getCurrentItem());
    }
}
