/*
 * Tests the date helpers in DateUtil and the mobile-number check in SystemUtil. Month helpers
 * return the first or last second of the month as text. Week data gives an ISO week number with
 * its Monday start and Sunday end, checked at year ends where the week belongs to the other year.
 */
package com.norrinex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.demons.calendar.model.WeekInfoData;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Month and week ranges (Monday to Sunday, ISO week numbers) across year ends; mobile number rule. */
public class UtilRulesTest {
    private static final SimpleDateFormat F = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static Date at(String day) throws Exception {
        // Noon, so every check falls well inside the given day.
        return F.parse(day + " 12:30:00");
    }

    private static String week(String day) throws Exception {
        WeekInfoData w = DateUtil.getWeekInfo(at(day).getTime());
        return w.getWeekNumber() + " " + F.format(w.getWeekStart()) + " " + F.format(w.getWeekEnd());
    }

    @Test
    public void monthRangesCoverWholeMonths() throws Exception {
        assertEquals("2024-12-01 00:00:00", DateUtil.getBeginOfMonth(at("2024-12-31")));
        assertEquals("2024-12-31 23:59:59", DateUtil.getEndDayOfMonth(at("2024-12-01")));
        assertEquals("2024-02-29 23:59:59", DateUtil.getEndDayOfMonth(at("2024-02-10")));
        assertEquals("2023-02-28 23:59:59", DateUtil.getEndDayOfMonth(at("2023-02-10")));
    }

    @Test
    public void weeksRunMondayToSundayAcrossYearEnds() throws Exception {
        // 2021-01-01 is a Friday in the last ISO week of 2020, week 53, running from Monday
        // 2020-12-28.
        assertEquals("53 2020-12-28 00:00:00 2021-01-03 23:59:59", week("2021-01-01"));
        // Sunday 2025-01-05 ends week 1 of 2025, which starts in 2024.
        assertEquals("1 2024-12-30 00:00:00 2025-01-05 23:59:59", week("2025-01-05"));
        assertEquals("1 2024-12-30 00:00:00 2025-01-05 23:59:59", week("2024-12-30"));
        // Sunday 2023-12-31 stays in week 52 of 2023.
        assertEquals("52 2023-12-25 00:00:00 2023-12-31 23:59:59", week("2023-12-31"));
        WeekInfoData now = DateUtil.getWeekInfo(System.currentTimeMillis());
        // The no-argument helpers must give the current week's bounds in this same format.
        assertEquals(F.format(now.getWeekStart()) + F.format(now.getWeekEnd()),
                DateUtil.getWeekFirstDay() + DateUtil.getWeekLastDay());
    }

    @Test
    public void mobileNumbersAreElevenDigitsFrom13To19() {
        assertTrue(SystemUtil.isMobileNO("13800000003"));
        assertTrue(SystemUtil.isMobileNO("19912345678"));
        // Rejected: null, empty, second digit 2 or 0, ten digits, twelve digits, and a letter.
        for (String bad : new String[]{null, "", "12800000003", "10000000000", "1380000000", "138000000031", "1380000000a"}) {
            assertFalse(bad, SystemUtil.isMobileNO(bad));
        }
    }
}
