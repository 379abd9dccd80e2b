/*
 * Popup window that lets the user pick a date range on a vertical calendar and passes it to a
 * confirm listener. The calendar's range callback stores the start date, end date and week number
 * in fields. A click on the confirm view checks those fields and forwards them to the listener.
 * setYear configures the calendar for one year in single-choose mode, and setSelectYear scrolls it
 * to today's month when that year is the current one, otherwise to the first month.
 */
package com.norrinex.healthy.view.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrinex.common.view.BasePopupWindow;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.ViewPopWeekSelectBinding;
import com.norrinex.utils.DateUtil;
import com.norrinex.utils.ToastUtil;
import com.demons.calendar.listeners.OnCalendarRangeChooseListener;
import com.demons.calendar.model.CalendarVerticalConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeekSelectWindow extends BasePopupWindow<ViewPopWeekSelectBinding> {
    private OnConfirmListener onConfirmListener;
    /**
     * Both dates stay null until the calendar reports a range, and only the range callback in
     * initView assigns them.
     */
    private Date mStartDate, mEndDate;
    private Integer mWeekNumber;

    public WeekSelectWindow(Context context) {
        super(context, R.layout.view_pop_week_select, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initView() {
        mBind.mnCalendarVertical.setOnCalendarRangeChooseListener(new OnCalendarRangeChooseListener() {
            @Override
            public void onRangeDate(Date startDate, Date endDate, Integer weekNumb) {
                mStartDate = startDate;
                mEndDate = endDate;
                mWeekNumber = weekNumb;
            }
        });
    }

    @Override
    protected void initEvent() {
        mBind.setOnClickEventListener(new OnClickListener());
    }

    public class OnClickListener {
        /**
         * With no listener set, any click just dismisses. With a listener, a confirm click with
         * either date missing shows a toast asking the user to select a date and returns early, so
         * the popup stays open; otherwise the listener is called and the popup is dismissed.
         * Clicks on other views dismiss without calling the listener, and the week number is
         * forwarded even if it is null.
         */
        public void onClick(View view) {
            if (onConfirmListener != null) {
                if (view.getId() == R.id.confirm) {
                    if (mStartDate == null || mEndDate == null) {
                        ToastUtil.showCustomToast("请选择日期！");
                        return;
                    }
                    onConfirmListener.onConfirm(mStartDate, mEndDate, mWeekNumber);
                }
            }
            mInstance.dismiss();
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(Date startDate, Date endDate, Integer weekNumb);
    }

    public void setSelectYear(int selectYear) {
        // The current year is read by formatting today's date as a year string and parsing it,
        // then compared with the requested year.
        int year = Integer.parseInt(DateUtil.formatDate(new Date(), DateUtil.FormatType.yyyy));
        if (selectYear == year) {
            // Today's month is parsed from a two-digit string, so "03" gives 3 and the calendar
            // scrolls to index 2, because scroll takes a zero-based month index.
            SimpleDateFormat df = new SimpleDateFormat("MM");
            int month = Integer.parseInt(df.format(new Date()));
            mBind.mnCalendarVertical.scroll(month - 1);
        } else mBind.mnCalendarVertical.scroll(0);
    }

    public void setYear(int year) {
        // Builds a fresh config with the week row and lunar dates hidden, single-choose on, fixed
        // range colors, and the given year, then replaces the calendar's config.
        CalendarVerticalConfig config = (new CalendarVerticalConfig.Builder())
                .setMnCalendar_showWeek(false)
                .setMnCalendar_single_choose(true)
                .setMnCalendar_showLunar(false)
                .setMnCalendar_colorRangeBg("#DEF5E2")
                .setMnCalendar_colorStartAndEndBg("#DEF5E2")
                .setMnCalendar_colorRangeText("#3E3E3E")
                .setMnCalendar_year(year)
                .build();
        mBind.mnCalendarVertical.setConfig(config);
    }
}
