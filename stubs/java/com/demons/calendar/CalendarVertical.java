/*
 * Stand-in for com.demons.calendar.CalendarVertical (the vertical calendar library), written from the
 * callers in this project: a vertical, scrollable list of the twelve month grids (Monday first) of the
 * configured year. A tapped day selects its week (Monday to Sunday, week number as Calendar.WEEK_OF_YEAR
 * with Monday first and at least 4 days in the first week): this app always asks for single-choose mode,
 * without the week title row and without lunar labels, so that is the only mode there is. The choice is
 * drawn in the configured colours and reported to the OnCalendarRangeChooseListener.
 */
package com.demons.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.demons.calendar.listeners.OnCalendarRangeChooseListener;
import com.demons.calendar.model.CalendarVerticalConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarVertical extends FrameLayout {

    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");

    private final ScrollView scrollView;
    private final LinearLayout monthsLayout;
    private final List<TextView> dayCells = new ArrayList<>();
    private final float density;

    private CalendarVerticalConfig config;
    private OnCalendarRangeChooseListener onCalendarRangeChooseListener;
    private Date rangeStart;
    private Date rangeEnd;
    /** 待滚动到的月份（0-11），布局完成后执行；-1 表示没有 */
    private int pendingScrollMonth = -1;

    public CalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        scrollView = new ScrollView(context);
        monthsLayout = new LinearLayout(context);
        monthsLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(monthsLayout, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setConfig(CalendarVerticalConfig config) {
        this.config = config;
        buildMonths();
    }

    public void setOnCalendarRangeChooseListener(OnCalendarRangeChooseListener listener) {
        this.onCalendarRangeChooseListener = listener;
    }

    /**
     * 布局完成后滚动到该年的第 monthIndex 个月（0 为一月）
     */
    public void scroll(int monthIndex) {
        pendingScrollMonth = monthIndex;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingScrollMonth >= 0 && monthsLayout.getHeight() > 0) {
            scrollView.scrollTo(0, monthsLayout.getChildAt(pendingScrollMonth).getTop());
            pendingScrollMonth = -1;
        }
    }

    private int dp(int value) {
        return (int) (value * density);
    }

    private void buildMonths() {
        Context context = getContext();
        monthsLayout.removeAllViews();
        dayCells.clear();
        int year = config.getMnCalendar_year();
        for (int month = 0; month < 12; month++) {
            LinearLayout monthView = new LinearLayout(context);
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setPadding(dp(8), dp(8), dp(8), dp(8));

            TextView title = new TextView(context);
            title.setText(year + "年" + (month + 1) + "月");
            title.setTextSize(16);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(DEFAULT_TEXT_COLOR);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, dp(8), 0, dp(8));
            monthView.addView(title);

            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(year, month, 1);
            // 周一为每行第一格
            int offset = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout row = null;
            // 补齐最后一行到 7 格
            for (int slot = 0; slot < (offset + days + 6) / 7 * 7; slot++) {
                if (slot % 7 == 0) {
                    row = new LinearLayout(context);
                    monthView.addView(row);
                }
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(14);
                cell.setTextColor(DEFAULT_TEXT_COLOR);
                if (slot >= offset && slot < offset + days) {
                    day.set(Calendar.DAY_OF_MONTH, slot - offset + 1);
                    final Date date = day.getTime();
                    cell.setText(String.valueOf(slot - offset + 1));
                    cell.setTag(date);
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onDayClick(date);
                        }
                    });
                    dayCells.add(cell);
                }
                row.addView(cell, new LinearLayout.LayoutParams(0, dp(44), 1));
            }
            monthsLayout.addView(monthView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** 选中点到的那天所在的一周（周一至周日） */
    private void onDayClick(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);
        calendar.setTime(date);
        int weekNumber = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        rangeStart = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        rangeEnd = calendar.getTime();
        refreshSelection();
        onCalendarRangeChooseListener.onRangeDate(rangeStart, rangeEnd, weekNumber);
    }

    /** 按当前选择给每个日期格着色 */
    private void refreshSelection() {
        int rangeBg = Color.parseColor(config.getMnCalendar_colorRangeBg());
        int startEndBg = Color.parseColor(config.getMnCalendar_colorStartAndEndBg());
        int rangeText = Color.parseColor(config.getMnCalendar_colorRangeText());
        for (TextView cell : dayCells) {
            long time = ((Date) cell.getTag()).getTime();
            if (rangeStart != null && time >= rangeStart.getTime() && time <= rangeEnd.getTime()) {
                boolean startOrEnd = time == rangeStart.getTime() || time == rangeEnd.getTime();
                cell.setBackgroundColor(startOrEnd ? startEndBg : rangeBg);
                cell.setTextColor(rangeText);
            } else {
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setTextColor(DEFAULT_TEXT_COLOR);
            }
        }
    }
}
