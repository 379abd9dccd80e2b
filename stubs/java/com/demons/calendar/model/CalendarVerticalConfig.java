/*
 * Stand-in for com.demons.calendar.model.CalendarVerticalConfig (the vertical calendar library), written
 * from the callers in this project: the settings of a CalendarVertical, made with the chained Builder. This app
 * always turns the week title row and lunar labels off and single-choose on, which is the only way the
 * CalendarVertical stand-in draws, so those three settings are taken and not kept.
 */
package com.demons.calendar.model;

public class CalendarVerticalConfig {

    private final String colorRangeBg;
    private final String colorStartAndEndBg;
    private final String colorRangeText;
    private final int year;

    private CalendarVerticalConfig(Builder builder) {
        this.colorRangeBg = builder.colorRangeBg;
        this.colorStartAndEndBg = builder.colorStartAndEndBg;
        this.colorRangeText = builder.colorRangeText;
        this.year = builder.year;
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
        private String colorRangeBg;
        private String colorStartAndEndBg;
        private String colorRangeText;
        private int year;

        public Builder setMnCalendar_showWeek(boolean showWeek) {
            return this;
        }

        public Builder setMnCalendar_single_choose(boolean singleChoose) {
            return this;
        }

        public Builder setMnCalendar_showLunar(boolean showLunar) {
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
