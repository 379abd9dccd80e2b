/*
 * Stand-in for com.demons.calendar.listeners.OnCalendarRangeChooseListener (the vertical calendar
 * library), written from the callers in this project: receives the chosen range and its week number.
 */
package com.demons.calendar.listeners;

import java.util.Date;

public interface OnCalendarRangeChooseListener {
    void onRangeDate(Date startDate, Date endDate, Integer weekNumb);
}
