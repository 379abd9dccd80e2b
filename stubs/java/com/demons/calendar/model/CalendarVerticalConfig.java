/*
 * Stand-in for com.demons.calendar.model.CalendarVerticalConfig (the vertical calendar library), written
 * from the callers in this project: the settings of a CalendarVertical, made with the chained Builder.
 */
package com.demons.calendar.model;

import java.util.Calendar;

public class CalendarVerticalConfig {

    private final boolean showWeek;
    private final boolean singleChoose;
    private final boolean showLunar;
    private final String colorRangeBg;
    private final String colorStartAndEndBg;
    private final String colorRangeText;
    private final int year;

    private CalendarVerticalConfig(Builder builder) {
        this.showWeek = builder.showWeek;
        this.singleChoose = builder.singleChoose;
        this.showLunar = builder.showLunar;
        this.colorRangeBg = builder.colorRangeBg;
        this.colorStartAndEndBg = builder.colorStartAndEndBg;
        this.colorRangeText = builder.colorRangeText;
        this.year = builder.year;
    }

    /** 是否显示星期标题行 */
    public boolean isMnCalendar_showWeek() {
        return showWeek;
    }

    /** true：点一天选中它所在的一周；false：先后点两天选一个区间 */
    public boolean isMnCalendar_single_choose() {
        return singleChoose;
    }

    public boolean isMnCalendar_showLunar() {
        return showLunar;
    }

    public String getMnCalendar_colorRangeBg() {
        return colorRangeBg;
    }

    public String getMnCalendar_colorStartAndEndBg() {
        return colorStartAndEndBg;
    }

    public String getMnCalendar_colorRangeText() {
        return colorRangeText;
    }

    public int getMnCalendar_year() {
        return year;
    }

    public static class Builder {
        private boolean showWeek = true;
        private boolean singleChoose = false;
        private boolean showLunar = false;
        private String colorRangeBg = "#A0E0BE";
        private String colorStartAndEndBg = "#5DB47A";
        private String colorRangeText = "#FFFFFF";
        private int year = Calendar.getInstance().get(Calendar.YEAR);

        public Builder() {
        }

        public Builder setMnCalendar_showWeek(boolean showWeek) {
            this.showWeek = showWeek;
            return this;
        }

        public Builder setMnCalendar_single_choose(boolean singleChoose) {
            this.singleChoose = singleChoose;
            return this;
        }

        public Builder setMnCalendar_showLunar(boolean showLunar) {
            this.showLunar = showLunar;
            return this;
        }

        public Builder setMnCalendar_colorRangeBg(String color) {
            this.colorRangeBg = color;
            return this;
        }

        public Builder setMnCalendar_colorStartAndEndBg(String color) {
            this.colorStartAndEndBg = color;
            return this;
        }

        public Builder setMnCalendar_colorRangeText(String color) {
            this.colorRangeText = color;
            return this;
        }

        public Builder setMnCalendar_year(int year) {
            this.year = year;
            return this;
        }

        public CalendarVerticalConfig build() {
            return new CalendarVerticalConfig(this);
        }
    }
}
