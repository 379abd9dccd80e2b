package com.norrinex.net.entity;

import java.util.List;

/**
 * History answer: the readings grouped by day, newest day first.
 */
public class DetectHistoricalResponseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One day: measureDate "yyyy-MM-dd" and that day's readings, newest first.
     */
    public static class DataListBean {
        private String measureDate;
        private List<DetectHistoricalBean> sphygmometerRecordDetailVOList;

        public String getMeasureDate() {
            return measureDate;
        }

        public List<DetectHistoricalBean> getSphygmometerRecordDetailVOList() {
            return sphygmometerRecordDetailVOList;
        }
    }
}
