/*
 * Checks the mine tab of user 1 and the screens it opens, against a test server whose data the app
 * loads over the network. The setup stores a token for user 1, starts the app, builds the main
 * screen from the intent it starts and opens the mine tab. A test can then click a link and pick
 * up the new screen with open, Screens.next or started. Expected values come either from fixed
 * test data or from the same MineService the app uses, so the checks follow the server.
 */
package com.norrinex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.app.Screens;
import com.norrinex.app.TestApp;
import com.norrinex.healthy.view.activity.HistoricalDataActivity;
import com.norrinex.login.view.activity.LoginActivity;
import com.norrinex.login.view.activity.PrivateInformationActivity;
import com.norrinex.main.view.activity.HypertensionMainActivity;
import com.norrinex.mine.view.activity.*;
import com.norrinex.mine.view.fragment.MineFragment;
import com.norrinex.net.MineService;
import com.norrinex.net.RetrofitManager;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.net.entity.MyMsgDetailBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.tencent.mmkv.MMKV;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The mine tab (third tab of the main screen) of user 1 and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Kept as a controller, so a test can pause and resume the main screen.
     */
    private ActivityController<HypertensionMainActivity> main;
    private View tab;
    /**
     * The app's own service, used to read expected values and to change server state, such as
     * reading messages.
     */
    private MineService mineService;

    @Before
    public void openMineTab() throws Exception {
        // Gives the app a valid session before it starts, so it goes straight to the main screen.
        MMKV.defaultMMKV().encode("token", TestApp.server().issueToken("1"));
        mineService = RetrofitManager.getInstance().getMineService();
        Screens.launch();
        // The launch starts the main screen by an intent; building it from that intent gives the
        // test a controller over it.
        main = Robolectric.buildActivity(HypertensionMainActivity.class, started()).setup();
        main.get().findViewById(R.id.tab_mine).performClick();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // If there is no MineFragment, tab stays null and the wait below fails.
            tab = f instanceof MineFragment ? f.getView() : tab;
        }
        // The badge shows once the unread count has loaded, so after this the tab holds server
        // data.
        Screens.idleUntil(() -> badge().isShown(), 10000);
    }

    private static Intent started() throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands out each started intent once, so every call returns the
        // next screen started since the last call, waiting up to 15000 ms.
        Screens.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    private TextView badge() {
        return tab.findViewById(R.id.unread_count);
    }

    /**
     * Collects, depth first and parent before children, the text of every TextView under v,
     * including subclasses such as buttons.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static boolean shows(Object screen, String... texts) {
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        // Order is ignored and each expected text only has to appear once.
        return texts(root).containsAll(Arrays.asList(texts));
    }

    private Activity open(int id) throws Exception {
        Screens.run(600);
        tab.findViewById(id).performClick();
        return Screens.next(5000);
    }

    @Test
    public void tabShowsUserAndBadgePullReloadsAndLinksOpenTheirScreens() throws Exception {
        assertEquals("5", badge().getText().toString());
        UserDetailInfoBean me = mineService.getInfo("1").blockingFirst().getData();
        Screens.idleUntil(() -> shows(tab, "张建国", me.getTestingCount(), me.getNowTestingCount()), 10000);
        // The avatar is the first child of the view that holds the settings button.
        ImageView head = (ImageView) ((ViewGroup) tab.findViewById(R.id.setting).getParent()).getChildAt(0);
        Screens.idleUntil(() -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(5, 5) == 0xFF8E6CEF, 10000);

        // Fetching the detail of each message on the first page marks it read on the server, so
        // the pull below must reload the unread count and hide the badge.
        for (MyMsgDetailBean m : mineService.getNews("0", "10", "1").blockingFirst().getData().getDataList()) {
            mineService.getNewInfo(m.getNoticeId()).blockingFirst();
        }
        Screens.drag(tab, 100, 400);
        Screens.idleUntil(() -> badge().getVisibility() == View.INVISIBLE, 10000);

        int[] links = {R.id.setting, R.id.mine_device, R.id.health_records, R.id.my_report, R.id.my_msg};
        Class<?>[] screens = {SettingActivity.class, MyDeviceActivity.class, HealthRecordsActivity.class,
                HistoricalDataActivity.class, MyNewsActivity.class};
        // links and screens line up by index: each click must start the class at the same
        // position.
        for (int i = 0; i < links.length; i++) {
            Screens.run(600);
            tab.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void healthRecordsShowUserFieldsAndBmi() throws Exception {
        Activity records = open(R.id.health_records);
        // Worked out from the birth date on the day the test runs: it gives 66 on 2025-03-11 and
        // 67 from 2025-03-12.
        String age = Period.between(LocalDate.of(1958, 3, 12), LocalDate.now()).getYears() + "岁";
        // The BMI is 72 kg over 1.70 m squared, 72 / 2.89 = 24.91, shown as 24.9.
        Screens.idleUntil(() -> shows(records, "张建国", "男", age, "北京市朝阳区幸福路12号院3号楼", "退休职工", "2级",
                "JK1101050001", "170", "72", "24.9", "92"), 10000);
    }

    @Test
    public void messagesPageByTenReloadOnRotationOpenAndLowerTheBadge() throws Exception {
        Screens.run(600);
        tab.findViewById(R.id.my_msg).performClick();
        // Built from the intent, so the screen can be recreated below as it would be on rotation.
        ActivityController<MyNewsActivity> screen = Robolectric.buildActivity(MyNewsActivity.class, started()).setup();
        RecyclerView.Adapter<?> before = ((RecyclerView) screen.get().findViewById(R.id.my_news_list)).getAdapter();
        Screens.idleUntil(() -> before.getItemCount() == 10, 10000);
        // An upward drag on the list loads the next page: ten items plus three more make 13.
        Screens.drag(screen.get().findViewById(R.id.refresh_my_news_list), 300, 20);
        Screens.idleUntil(() -> before.getItemCount() == 13, 10000);
        int[] heard = {0};
        // Counts inserts into the old adapter; it must get none after the screen is recreated.
        before.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                heard[0]++;
            }
        });

        Activity news = screen.recreate().get();
        RecyclerView list = news.findViewById(R.id.my_news_list);
        // The recreated screen reloads only the first page of ten, not the 13 loaded before.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 10, 10000);
        assertEquals(0, heard[0]);

        MyMsgDetailBean first = mineService.getNews(null, "10", "1").blockingFirst().getData().getDataList().get(0);
        list.scrollToPosition(0);
        Screens.run(600);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Screens.next(5000);
        // Detail must show the title, the publish time after its label, and the content.
        Screens.idleUntil(() -> shows(detail, first.getTitle(), "推送时间：" + first.getPublishTime(), first.getNoticeContent()), 10000);
        detail.finish();
        news.finish();
        main.pause().resume();
        // Reopening the first message marked it read, so the count drops from 5 to 4 once the main
        // screen resumes.
        Screens.idleUntil(() -> "4".equals(badge().getText().toString()), 10000);
    }

    @Test
    public void settingShowsPhoneOpensAgreementAndLogoutReturnsToLogin() throws Exception {
        Activity setting = open(R.id.setting);
        assertTrue(shows(setting, "10000000000"));
        Screens.run(600);
        setting.findViewById(R.id.user_service_agreement_and_privacy_policy).performClick();
        Activity agreement = Screens.next(5000);
        assertEquals(PrivateInformationActivity.class, agreement.getClass());
        Screens.run(600);
        setting.findViewById(R.id.login_out).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // Logout must close every screen above the login screen.
        assertTrue(agreement.isFinishing() && setting.isFinishing() && main.get().isFinishing());
        // The stored session and user data must both be cleared.
        assertNull(MMKV.defaultMMKV().decodeString("token"));
        assertNull(MMKV.defaultMMKV().decodeParcelable("user_info", LoginResponseBean.class));
    }
}
