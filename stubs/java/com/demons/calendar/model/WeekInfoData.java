/*
 * Stand-in for com.demons.calendar.model.WeekInfoData (the vertical calendar library), written from the
 * callers in this project: one week of a year, its number and its first and last day.
 */
package com.demons.calendar.model;

import java.util.Date;

public class WeekInfoData {

    private final int weekNumber;
    private final Date weekStart;
    private final Date weekEnd;

    public WeekInfoData(int weekNumber, Date weekStart, Date weekEnd) {
        this.weekNumber = weekNumber;
        this.weekStart = weekStart;
        this.weekEnd = weekEnd;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public Date getWeekStart() {
        return weekStart;
    }

    public Date getWeekEnd() {
        return weekEnd;
    }
}
