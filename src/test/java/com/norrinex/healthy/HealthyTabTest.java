/*
 * Exercises the health tab and the history screen it opens against the seeded backend. Each
 * expected list is rebuilt from backend/seed.json by the same day grouping the screen shows, and
 * the screen's rows are read by binding every adapter item. Helpers open the tab as a given user,
 * tap with pauses, follow started activities, turn NumberPicker wheels with key presses and wait
 * up to 9 s for the rows to match. Together the tests cover the latest reading and the last week
 * for each identity, pull-to-refresh, the empty state, the outgoing links, month selection and
 * week selection.
 */
package com.norrinex.healthy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrinex.app.Screens;
import com.norrinex.healthy.view.activity.HealthyProposalActivity;
import com.norrinex.healthy.view.fragment.HealthyFragment;

import java.io.InputStreamReader;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The health tab of the main screen and the historical data screen it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthyTabTest {
    /**
     * Fixed when the class loads; both the seed dates and the expected ranges are counted from it.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private View tab;

    /**
     * Keeps the HealthyFragment's view in tab; for every other fragment the loop leaves tab as it
     * was.
     */
    private void open(String user) throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.startAs(user);
        main.findViewById(R.id.tab_healthy).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof HealthyFragment ? f.getView() : tab;
        }
    }

    /**
     * The 600 ms before the click lets earlier work settle, and the 300 ms after lets the click
     * take effect.
     */
    private static void tap(View root, int id) throws Exception {
        Screens.run(600);
        root.findViewById(id).performClick();
        Screens.run(300);
    }

    private static View next(View root, int id) throws Exception {
        tap(root, id);
        return Screens.next(5000).getWindow().getDecorView();
    }

    private View history() throws Exception {
        open("1");
        return next(tab, R.id.check_more);
    }

    /**
     * Collects the texts of visible TextViews, depth first, each parent before its children.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Each day group of the list as its date label and number of readings. */
    private static List<String> rows(View root) {
        // Binds each item into a new holder of view type 0 instead of reading laid-out children,
        // so items scrolled out of view still count; if there is no list, the result is empty.
        RecyclerView list = root.findViewById(R.id.history_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(h, i);
            // Applies data binding at once; otherwise the label and the inner list could still be
            // empty when read.
            DataBindingUtil.getBinding(h.itemView).executePendingBindings();
            RecyclerView details = h.itemView.findViewById(R.id.history_detail_list);
            // The first child holds the date label; a day with two readings gives a row such as
            // 03月05日x2.
            out.add(((TextView) ((ViewGroup) h.itemView).getChildAt(0)).getText() + "x" + details.getAdapter().getItemCount());
        }
        return out;
    }

    /**
     * Polls for up to 9 s. If the wait times out with the rows still different, the assertion in
     * finally reports the expected and actual lists in place of the bare timeout error.
     */
    private static void shows(List<String> want, View root) throws Exception {
        try {
            Screens.idleUntil(() -> want.equals(rows(root)), 9000);
        } finally {
            assertEquals(want, rows(root));
        }
    }

    /** User 1's seeded readings of the type taken by now (the server drops later ones), newest first. */
    private static List<LocalDateTime> seed(int type) {
        // Each seed reading is dated by its dayOffset from TODAY plus its time, so offset -1 at
        // 08:30 means yesterday at 08:30; readings later than now are dropped.
        JsonObject s = new Gson().fromJson(new InputStreamReader(
                HealthyTabTest.class.getResourceAsStream("/backend/seed.json")), JsonObject.class);
        List<LocalDateTime> out = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("readings")) {
            JsonObject r = e.getAsJsonObject();
            LocalDateTime t = TODAY.plusDays(r.get("dayOffset").getAsInt()).atTime(LocalTime.parse(r.get("time").getAsString()));
            if (r.get("userId").getAsString().equals("1") && r.get("recordType").getAsInt() == type && !t.isAfter(LocalDateTime.now())) {
                out.add(t);
            }
        }
        out.sort(Comparator.reverseOrder());
        return out;
    }

    /** What the list should hold: those readings between the days, by day. */
    private static List<String> seed(int type, LocalDate from, LocalDate to) {
        // Reverse order puts the newest day first, as the screen lists it; merge counts the
        // readings per day.
        TreeMap<LocalDate, Integer> days = new TreeMap<>(Comparator.reverseOrder());
        for (LocalDateTime t : seed(type)) {
            if (!t.toLocalDate().isBefore(from) && !t.toLocalDate().isAfter(to)) {
                days.merge(t.toLocalDate(), 1, Integer::sum);
            }
        }
        List<String> out = new ArrayList<>();
        days.forEach((d, n) -> out.add(d.format(DateTimeFormatter.ofPattern("MM月dd日")) + "x" + n));
        return out;
    }

    /**
     * Finds NumberPickers depth first; the tests treat index 0 as the year wheel and index 1 as
     * the month wheel.
     */
    private static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Turns a wheel of the latest picker by steps (a key press, then a frame drawn once the snap is over). */
    private static View spin(int wheel, int steps) throws Exception {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker p = wheels(picker).get(wheel);
        for (int i = 0; i < Math.abs(steps); i++) {
            // A negative step count presses up and a positive one presses down, one wheel position
            // per press.
            int key = steps < 0 ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_DOWN;
            p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            Screens.run(400);
            picker.draw(new Canvas(Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // Returned so the caller can press the dialog's confirm button.
        return picker;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsLatestAndLastWeekPerIdentityAndPullReloads() throws Exception {
        open("1");
        // Type 1's newest reading, which the tab shows with seconds.
        String latest = seed(1).get(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Screens.idleUntil(() -> texts(tab).contains(latest), 9000);
        // The tab's range runs from seven days before today through today, eight calendar days in
        // all.
        shows(seed(1, TODAY.minusDays(7), TODAY), tab);
        tab.findViewById(R.id.relatives).performClick();
        // The relatives switch changes the list to type 2 readings over the same range.
        shows(seed(2, TODAY.minusDays(7), TODAY), tab);
        View list = tab.findViewById(R.id.history_list);
        // A 300 px downward drag starting at y 100 triggers the pull refresh.
        Screens.drag(tab.findViewById(R.id.refresh), 100, 400);
        assertTrue(texts(tab).contains("正在刷新..."));
        // Refresh is done once the refreshing text is gone and the tab holds a new history_list
        // view, which shows the list was rebuilt.
        Screens.idleUntil(() -> !texts(tab).contains("正在刷新...") && tab.findViewById(R.id.history_list) != list, 9000);
        shows(seed(2, TODAY.minusDays(7), TODAY), tab);
    }

    @Test
    public void noReadingsShowsNoHistoryText() throws Exception {
        // User 3 has no seeded readings.
        open("3");
        Screens.run(3000);
        assertTrue(rows(tab).isEmpty() && texts(tab).contains(tab.getContext().getString(R.string.no_history)));
    }

    @Test
    public void moreProposalAndCheckMoreOpenTheirPages() throws Exception {
        open("1");
        tap(tab, R.id.more_proposal);
        assertEquals(HealthyProposalActivity.class, Screens.next(5000).getClass());
        tab.findViewById(R.id.relatives).performClick();
        // After switching to relatives, check_more opens the history screen with type 2 readings
        // for the whole current month.
        shows(seed(2, TODAY.withDayOfMonth(1), TODAY.withDayOfMonth(TODAY.lengthOfMonth())), next(tab, R.id.check_more));
    }

    @Test
    public void monthPickerListsPickedMonthAndPullRefreshes() throws Exception {
        View history = history();
        LocalDate m = TODAY.minusMonths(1);
        tap(history, R.id.select_year_month);
        // If today is in January, m is December of the previous year: the year wheel turns by -1
        // step and the month wheel by 12 - 1 = 11 steps.
        spin(0, m.getYear() - TODAY.getYear());
        spin(1, m.getMonthValue() - TODAY.getMonthValue()).findViewById(R.id.sure).performClick();
        assertEquals(m.format(DateTimeFormatter.ofPattern("yyyy年MM月")), text(history, R.id.year_month));
        List<String> want = seed(1, m.withDayOfMonth(1), m.withDayOfMonth(m.lengthOfMonth()));
        shows(want, history);
        Screens.drag(history.findViewById(R.id.refresh_history_list), 100, 400);
        // This screen's refresh label uses a single ellipsis character, unlike the tab's three
        // dots.
        assertTrue(texts(history).contains("正在刷新…"));
        // Refresh is over once the idle label returns; the rows must then be unchanged.
        Screens.idleUntil(() -> texts(history).contains("下拉刷新"), 9000);
        shows(want, history);
    }

    @Test
    public void byWeekShowsThisWeekThenPickedYearAndWeek() throws Exception {
        View history = history();
        tap(history, R.id.statistics_by_week);
        // The current ISO week runs from this Monday through Sunday, monday.plusDays(6).
        LocalDate monday = TODAY.with(DayOfWeek.MONDAY);
        assertEquals("第" + TODAY.get(WeekFields.ISO.weekOfWeekBasedYear()) + "周", text(history, R.id.week_number));
        shows(seed(1, monday, monday.plusDays(6)), history);

        LocalDate day = TODAY.minusDays(7);
        tap(history, R.id.select_year);
        // Seven days ago falls in a different year only when today is one of January's first seven
        // days; otherwise the wheel turns zero steps.
        spin(0, day.getYear() - TODAY.getYear()).findViewById(R.id.sure).performClick();
        assertEquals(day.getYear() + "年", text(history, R.id.year));
        tap(history, R.id.select_week_number);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View calendar = pop.getContentView();
        calendar.findViewById(R.id.confirm).performClick();
        // Confirming with no day chosen shows a toast and leaves the calendar open.
        assertEquals("请选择日期！", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());
        // Day cells are tagged with a Date at local midnight; findViewWithTag compares with
        // equals, so this Date must be exactly that instant.
        calendar.findViewWithTag(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())).performClick();
        calendar.findViewById(R.id.confirm).performClick();
        assertEquals("第" + day.get(WeekFields.ISO.weekOfWeekBasedYear()) + "周", text(history, R.id.week_number));
        // The picked day is a week back, so the list covers last week, from monday - 7 to monday -
        // 1.
        shows(seed(1, monday.minusDays(7), monday.minusDays(1)), history);
    }
}
