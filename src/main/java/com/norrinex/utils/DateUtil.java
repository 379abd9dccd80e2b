/*
 * Formats dates and builds day, week and month boundaries with a Calendar in the device's default
 * time zone. Each boundary helper moves the Calendar to the wanted day, pins the time with
 * startOfDay or endOfDay, and prints it with formatServer. A new SimpleDateFormat is made on every
 * call, so no formatter instance is shared between threads.
 */
package com.norrinex.utils;

import android.text.TextUtils;

import com.demons.calendar.model.WeekInfoData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 * Range helpers return server time strings "yyyy-MM-dd HH:mm:ss": a start at 00:00:00, an end at
 * 23:59:59. Weeks run Monday to Sunday; week numbers follow ISO 8601 (a week belongs to the year
 * holding its Thursday).
 */
public class DateUtil {

    /**
     * 服务器日期格式
     */
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Patterns for formatDate. 年, 月 and 日 are not pattern letters, so SimpleDateFormat prints them
     * as written.
     */
    public enum FormatType {
        yyyy("yyyy"),
        yyyyCn("yyyy年"),
        yyyyMMCn("yyyy年MM月"),
        yyyyMMdd("yyyy-MM-dd"),
        MMddCn("MM月dd日"),
        HHmmss("HH:mm:ss");

        private final String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    /**
     * 格式化日期
     */
    public static String formatDate(Date date, FormatType type) {
        return new SimpleDateFormat(type.getPattern(), Locale.CHINA).format(date);
    }

    /**
     * 把服务器时间 "yyyy-MM-dd HH:mm:ss" 转成给定格式；空值得空串，解析不了的原样返回
     */
    public static String formatDate(String date, FormatType type) {
        // Null and "" both give "" here, before parsing is tried.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // parse reads the leading date-time and ignores any trailing text, so a value with
            // extra characters after the seconds still converts.
            return formatDate(new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(date), type);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * 所在月第一天 00:00:00
     */
    public static String getBeginOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day changes; startOfDay then clears the time, so any moment in the month gives
        // its first day at 00:00:00.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatServer(startOfDay(calendar));
    }

    /**
     * 所在月最后一天 23:59:59
     */
    public static String getEndDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum follows the month and year, giving 28, 29, 30 or 31.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatServer(endOfDay(calendar));
    }

    /**
     * 今天往前 past 天那天的 00:00:00
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls across year boundaries. past 0 gives today's start, and a
        // negative past gives a day in the future.
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return formatServer(startOfDay(calendar));
    }

    /**
     * 本周一 00:00:00
     */
    public static String getWeekFirstDay() {
        return formatServer(weekStart(System.currentTimeMillis()));
    }

    /**
     * 本周日 23:59:59
     */
    public static String getWeekLastDay() {
        return formatServer(weekEnd(weekStart(System.currentTimeMillis())));
    }

    /**
     * 给定时刻所在周：周数、周一 00:00:00、周日 23:59:59
     */
    public static WeekInfoData getWeekInfo(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With weeks starting on Monday and at least four days needed in week 1, numbering follows
        // ISO. If January 1 falls on a Friday, those first days belong to the previous year's last
        // week.
        calendar.setMinimalDaysInFirstWeek(4);
        calendar.setTimeInMillis(millis);
        int weekNumber = calendar.get(Calendar.WEEK_OF_YEAR);
        Calendar start = weekStart(millis);
        Calendar end = weekEnd(start);
        return new WeekInfoData(weekNumber, start.getTime(), end.getTime());
    }

    private static Calendar weekStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // SUNDAY=1 ... SATURDAY=7: days since Monday
        int sinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -sinceMonday);
        return startOfDay(calendar);
    }

    private static Calendar weekEnd(Calendar weekStart) {
        // The clone keeps the caller's start unchanged, which getWeekInfo needs because it returns
        // both start and end.
        Calendar calendar = (Calendar) weekStart.clone();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return endOfDay(calendar);
    }

    /**
     * Mutates and returns the same Calendar so calls can be nested.
     */
    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar endOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // The milliseconds are set to 999 for the Date returned by getWeekInfo; the server string
        // drops them.
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    private static String formatServer(Calendar calendar) {
        return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).format(calendar.getTime());
    }
}
