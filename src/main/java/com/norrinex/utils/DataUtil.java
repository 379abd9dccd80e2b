/*
 * Rounds to one decimal through BigDecimal built from Double.toString, so the decimal text is
 * rounded rather than the inexact binary value.
 */
package com.norrinex.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数据工具类
 */
public class DataUtil {

    /**
     * 四舍五入保留一位小数，如 22.49 得 22.5；NaN 和无穷原样返回
     */
    public static double changeDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
}
