/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView), written from the callers
 * in this project: a bottom dialog showing the custom layout given to TimePickerBuilder.setLayoutRes, with
 * one NumberPicker wheel per enabled field put into the view with id "timepicker". This app enables only year
 * and month (setType), so those are the wheels there are. The wheels are limited to the range and start at
 * the given date; returnData() reports the first day of the picked month to the OnTimeSelectListener.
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

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** 各滚轮对应的 Calendar 字段：年、月 */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH};
    private static final String[] LABELS = {"年", "月"};

    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final Calendar startDate;
    private final Calendar endDate;
    /** 选中的年、月（Calendar 值，月份 0-11） */
    private final int[] values = new int[2];
    private final NumberPicker[] wheels = new NumberPicker[2];
    private final Dialog dialog;
    private final View contentView;

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener,
                          OnTimeSelectChangeListener timeSelectChangeListener, Calendar date,
                          Calendar startDate, Calendar endDate, int layoutRes, CustomListener customListener,
                          boolean[] type, boolean outSideCancelable, int dividerColor) {
        this.timeSelectListener = timeSelectListener;
        this.timeSelectChangeListener = timeSelectChangeListener;
        this.startDate = startDate;
        this.endDate = endDate;
        for (int i = 0; i < 2; i++) {
            values[i] = date.get(FIELDS[i]);
        }

        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        customListener.customLayout(contentView);
        LinearLayout row = new LinearLayout(context);
        // Only the first two type flags are read, so day, hour, minute and second wheels are never
        // built here, unlike the library, which builds one wheel for each of the six flags that is
        // set.
        for (int i = 0; i < 2; i++) {
            if (type[i]) {
                row.addView(createWheel(context, i, dividerColor),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        ViewGroup container = contentView.findViewById(
                context.getResources().getIdentifier("timepicker", "id", context.getPackageName()));
        container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        updateWheels();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** 一个滚轮：NumberPicker，上下两条分隔线 */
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
        frame.setGravity(Gravity.CENTER);
        frame.setWillNotDraw(false);

        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setSelectionDividerHeight(0);
        }
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                values[index] = newVal;
                updateWheels();
                timeSelectChangeListener.onTimeSelectChanged(getDate());
            }
        });
        wheels[index] = picker;
        frame.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    /**
     * 把年、月收进可选范围（月份只在范围的首尾两年受端点限制），再刷新滚轮
     */
    private void updateWheels() {
        for (int i = 0; i < 2; i++) {
            int min = i == 0 || values[0] == startDate.get(Calendar.YEAR) ? startDate.get(FIELDS[i]) : 0;
            int max = i == 0 || values[0] == endDate.get(Calendar.YEAR) ? endDate.get(FIELDS[i]) : 11;
            values[i] = Math.max(min, Math.min(max, values[i]));
            NumberPicker picker = wheels[i];
            if (picker == null) {
                continue;
            }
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
                // 月份显示为 1-12
                texts[v - min] = (i == 1 ? v + 1 : v) + LABELS[i];
            }
            picker.setDisplayedValues(texts);
            picker.setValue(values[i]);
        }
    }

    /** 选中年月的第一天 */
    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], 1);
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
        timeSelectListener.onTimeSelect(getDate(), contentView);
    }
}
