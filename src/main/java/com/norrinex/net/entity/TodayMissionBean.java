package com.norrinex.net.entity;

import java.util.List;

/**
 * Today's measuring tasks.
 */
public class TodayMissionBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One task: its time span ("HH:mm" begin and end), measurePosture (1 lying, else sitting) and
     * isAccomplish (1 done: a reading today in the span; 0 still open; 2 span over, not done).
     */
    public static class DataListBean {
        private String taskTitle;
        private int measurePosture;
        private int isAccomplish;
        private String matchBeginTime;
        private String matchEndTime;

        public String getTaskTitle() {
            return taskTitle;
        }

        public int getMeasurePosture() {
            return measurePosture;
        }

        public int getIsAccomplish() {
            return isAccomplish;
        }

        public String getMatchBeginTime() {
            return matchBeginTime;
        }

        public String getMatchEndTime() {
            return matchEndTime;
        }
    }
}
