/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView), written from the callers
 * in this project: a bottom dialog showing the custom layout given to TimePickerBuilder.setLayoutRes, with
 * one NumberPicker wheel per enabled field (year, month, day, hour, minute, second) put into the view with
 * id "timepicker" (or appended to the layout's root). The wheels are limited to the range and start at the
 * given date; returnData() reports the picked date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** 各滚轮对应的 Calendar 字段：年、月、日、时、分、秒 */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    /** 滚轮显示值与 Calendar 值的差（月份显示为 1-12） */
    private static final int[] DISPLAY_OFFSET = {0, 1, 0, 0, 0, 0};
    private static final int[] NATURAL_MAX = {9999, 11, 31, 23, 59, 59};

    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean centerLabel;
    private final int[] values = new int[6];
    /** 各字段当前可选范围（Calendar 值） */
    private final int[] mins = new int[6];
    private final int[] maxs = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Dialog dialog;
    private final View contentView;

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener,
                          OnTimeSelectChangeListener timeSelectChangeListener, Calendar date,
                          Calendar startDate, Calendar endDate, int layoutRes, CustomListener customListener,
                          boolean[] type, boolean centerLabel, boolean outSideCancelable, int dividerColor) {
        this.timeSelectListener = timeSelectListener;
        this.timeSelectChangeListener = timeSelectChangeListener;
        this.centerLabel = centerLabel;
        this.startDate = copyOrDefault(startDate, 1900, 0, 1, 0, 0, 0);
        this.endDate = copyOrDefault(endDate, 2100, 11, 31, 23, 59, 59);
        Calendar initial = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = initial.get(FIELDS[i]);
        }
        normalize();

        if (layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        } else {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            contentView = root;
        }
        if (customListener != null) {
            customListener.customLayout(contentView);
        }

        ViewGroup container = null;
        int containerId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        if (containerId != 0) {
            View found = contentView.findViewById(containerId);
            if (found instanceof ViewGroup) {
                container = (ViewGroup) found;
            }
        }
        if (container == null && contentView instanceof ViewGroup) {
            container = (ViewGroup) contentView;
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && type[i]) {
                row.addView(createWheel(context, i, dividerColor),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        if (container != null) {
            container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        updateWheels();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static Calendar copyOrDefault(Calendar source, int year, int month, int day, int hour, int minute,
                                          int second) {
        Calendar copy = Calendar.getInstance();
        if (source != null) {
            copy.setTimeInMillis(source.getTimeInMillis());
        } else {
            copy.clear();
            copy.set(year, month, day, hour, minute, second);
        }
        return copy;
    }

    /** 一个滚轮：NumberPicker（居中标签时右侧另有标签），上下两条分隔线 */
    private View createWheel(Context context, final int index, final int dividerColor) {
        final Paint dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        final float dividerHeight = Math.max(1, context.getResources().getDisplayMetrics().density);
        LinearLayout frame = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // NumberPicker 显示三行，选中行在中间
                float top = getHeight() / 3f;
                float bottom = getHeight() * 2 / 3f;
                canvas.drawRect(0, top, getWidth(), top + dividerHeight, dividerPaint);
                canvas.drawRect(0, bottom - dividerHeight, getWidth(), bottom, dividerPaint);
            }
        };
        frame.setOrientation(LinearLayout.HORIZONTAL);
        frame.setGravity(Gravity.CENTER);
        frame.setWillNotDraw(false);

        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setSelectionDividerHeight(0);
        }
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                values[index] = newVal - DISPLAY_OFFSET[index];
                normalize();
                updateWheels();
                if (timeSelectChangeListener != null) {
                    timeSelectChangeListener.onTimeSelectChanged(getDate());
                }
            }
        });
        wheels[index] = picker;
        frame.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (centerLabel) {
            TextView label = new TextView(context);
            label.setText(LABELS[index]);
            frame.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return frame;
    }

    /** 按范围逐级收紧各字段（前面的字段取到范围端点时，后面的字段才受端点限制） */
    private void normalize() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int naturalMax = NATURAL_MAX[i];
            if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                naturalMax = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            int naturalMin = i == 2 ? 1 : 0;
            int min = atStart ? startDate.get(FIELDS[i]) : naturalMin;
            int max = atEnd ? endDate.get(FIELDS[i]) : naturalMax;
            if (max < min) {
                max = min;
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            mins[i] = min;
            maxs[i] = max;
            atStart = atStart && values[i] == startDate.get(FIELDS[i]);
            atEnd = atEnd && values[i] == endDate.get(FIELDS[i]);
        }
    }

    private void updateWheels() {
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = wheels[i];
            if (picker == null) {
                continue;
            }
            int min = mins[i] + DISPLAY_OFFSET[i];
            int max = maxs[i] + DISPLAY_OFFSET[i];
            picker.setDisplayedValues(null);
            if (min > picker.getMaxValue()) {
                picker.setMaxValue(max);
                picker.setMinValue(min);
            } else {
                picker.setMinValue(min);
                picker.setMaxValue(max);
            }
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                texts[v - min] = centerLabel ? String.valueOf(v) : v + LABELS[i];
            }
            picker.setDisplayedValues(texts);
            picker.setValue(values[i] + DISPLAY_OFFSET[i]);
        }
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 把当前滚轮上的日期交给 OnTimeSelectListener
     */
    public void returnData() {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(getDate(), contentView);
        }
    }
}
