/*
 * Data binding adapters that format today-mission fields for TextViews: a time range, a posture
 * label, a status label, and a status color.
 */
package com.norrinex.home.component;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.norrinex.common.BaseApplication;
import com.norrinex.home.R;
import com.norrinex.net.entity.TodayMissionBean;

public class ViewAdapter {
    @BindingAdapter(value = {"timeQuantum"})
    public static void timeQuantum(TextView textView, TodayMissionBean.DataListBean dataListBean) {
        // Joins begin and end time with a hyphen, for example "08:00-09:00". A null bean throws
        // NullPointerException.
        textView.setText(dataListBean.getMatchBeginTime() + "-" + dataListBean.getMatchEndTime());
    }

    @BindingAdapter(value = {"posture"})
    public static void posture(TextView textView, int posture) {
        // Only 1 maps to the lying posture label, and every other value, including 0, shows the
        // sitting label.
        if (posture == 1) {
            textView.setText("躺卧位");
        } else {
            textView.setText("坐立位");
        }
    }

    @BindingAdapter(value = {"status"})
    public static void status(TextView textView, int status) {
        // Status 1 means completed, 0 pending, and 2 not completed. Any other value leaves the
        // existing text untouched.
        if (status == 1) {
            textView.setText("已完成");
        } else if (status == 0) {
            textView.setText("待完成");
        } else if (status == 2) {
            textView.setText("未完成");
        }
    }

    @BindingAdapter(value = {"status_text_color"})
    public static void statusTextColor(TextView textView, int status) {
        // Status 1 uses color_57BF6A, 0 uses color_FF5D5D, and every other status, including 2,
        // falls back to color_444444.
        if (status == 1) {
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_57BF6A));
        } else if (status == 0) {
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_FF5D5D));
        } else {
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_444444));
        }
    }
}
