/*
 * Shows measurement history one week at a time. initData fills a DetectHistoricalRequestBean with
 * the stored user id, record type and the current week's first and last day, then embeds a
 * HistoricalDataFragment built from it in history_list_content. Two controls change the week. A
 * year-only picker resets the week to a default for the picked year, and a WeekSelectWindow lets
 * the user choose a week within the year held in the year field. Both rewrite the bean's range and
 * load a fresh HistoricalDataFragment into the same container. The year field is written by the
 * picker and read by the week window, so the window opens on the year last shown.
 */
package com.norrinex.healthy.view.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.norrinex.common.mvvm.BaseMvvmFragment;
import com.norrinex.healthy.R;
import com.norrinex.healthy.databinding.FragmentStatisticsByWeekBinding;
import com.norrinex.healthy.mvvm.factory.MainViewModelFactory;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;
import com.norrinex.healthy.view.widget.WeekSelectWindow;
import com.norrinex.net.entity.DetectHistoricalRequestBean;
import com.norrinex.utils.DateUtil;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.constants.KeyConstants;
import com.demons.calendar.model.WeekInfoData;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;

/**
 * The view model comes from MainViewModelFactory, but nothing from it is observed here; all state
 * lives in the request bean, the year field and the labels.
 */
public class StatisticsByWeekFragment extends BaseMvvmFragment<FragmentStatisticsByWeekBinding, HealthyMainViewModel> {

    /**
     * One request object is kept for the fragment's life and changed in place. Every reload passes
     * this same instance to HistoricalDataFragment.newInstance.
     */
    private DetectHistoricalRequestBean detectHistoricalRequestBean;
    private TimePickerView timePickerView;
    /**
     * The four-digit year currently shown. It is parsed from the yyyy format when the picker is
     * built and again on each picker confirm, and it seeds every WeekSelectWindow.
     */
    private int year;

    public static StatisticsByWeekFragment newInstance() {
        return new StatisticsByWeekFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_statistics_by_week;
    }


    @Override
    public void initView(View view) {
        mBinding.setOnClickEventListener(new StatisticsByWeekFragment.OnClickEventListener());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // Created before initDatePicker because the picker's callback writes into it.
        detectHistoricalRequestBean = new DetectHistoricalRequestBean();

        detectHistoricalRequestBean.setEveryPage(0);

        detectHistoricalRequestBean.setPageNum(0);

        String userId = MMKV.defaultMMKV().decodeString(KeyConstants.USER_ID);

        detectHistoricalRequestBean.setUserId(userId);

        // If either DateUtil call throws, the trace is printed and loading continues. A bound that
        // wasn't set keeps whatever the new bean held. The end is set first, so a failure there
        // skips the start as well.
        try {
            detectHistoricalRequestBean.setMeasureEndTime(DateUtil.getWeekLastDay());
            detectHistoricalRequestBean.setMeasureStartTime(DateUtil.getWeekFirstDay());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no stored value it falls back to 1, as the month view does.
        detectHistoricalRequestBean.setRecordType(MMKV.defaultMMKV().decodeInt(KeyConstants.RECORD_TYPE, 1));

        // Builds the picker and writes the initial week-number and year labels from today.
        initDatePicker();

        // Embeds the list for the current week. Each later choice calls this again with the
        // updated bean.
        loadRootFragment(R.id.history_list_content, HistoricalDataFragment.newInstance(detectHistoricalRequestBean), false, true);
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }


    @Override
    public Class<HealthyMainViewModel> onBindViewModel() {
        return HealthyMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(mActivity.getApplication());
    }

    private void initDatePicker() {
        //起始时间
        Calendar startDate = Calendar.getInstance();

        // Today's week number is read through getWeekInfo and shown as 第N周. The week's dates were
        // already set in initData by a different DateUtil pair.
        WeekInfoData weekInfo = DateUtil.getWeekInfo(startDate.getTimeInMillis());
        mBinding.weekNumber.setText("第" + weekInfo.getWeekNumber() + "周");
        // The numeric year has to be parsed before startDate is moved back a few lines below.
        // Otherwise it would hold the lower bound's year instead of today's.
        year = Integer.parseInt(DateUtil.formatDate(startDate.getTime(), DateUtil.FormatType.yyyy));
        mBinding.year.setText(DateUtil.formatDate(startDate.getTime(), DateUtil.FormatType.yyyyCn));
        //上次选中的日期
        final Calendar selectedDate = Calendar.getInstance();
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Moved back only after the labels are filled. endDate stays at now, so no later year can
        // be picked.
        startDate.set(2000, 2, 28);
        // Only the year wheel is shown, so the user chooses just a year and this callback derives
        // the week itself. Taps outside the dialog don't close it.
        timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedDate.setTime(date);
                mBinding.year.setText(DateUtil.formatDate(date, DateUtil.FormatType.yyyyCn));
                // Updated here so the week window opens on the picked year.
                year = Integer.parseInt(DateUtil.formatDate(date, DateUtil.FormatType.yyyy));
                WeekInfoData weekInfo;
                // The picked year is compared with the device's current year to choose the default
                // week.
                int systemYear = Integer.parseInt(DateUtil.formatDate(new Date(), DateUtil.FormatType.yyyy));
                // In the current year the default is the week containing today, not any week
                // chosen earlier through the window.
                if (year == systemYear) {
                    Calendar calendar = Calendar.getInstance();
                    weekInfo = DateUtil.getWeekInfo(calendar.getTimeInMillis());
                    mBinding.weekNumber.setText("第" + weekInfo.getWeekNumber() + "周");
                } else {
                    // 非当前年份时默认选中该年的第一周
                    Calendar firstDayOfYear = Calendar.getInstance();
                    firstDayOfYear.set(year, Calendar.JANUARY, 1);
                    // getWeekInfo gets the instant of the first of January in the picked year, so
                    // both the label and the range come from the week that contains it.
                    weekInfo = DateUtil.getWeekInfo(firstDayOfYear.getTimeInMillis());
                    mBinding.weekNumber.setText("第" + weekInfo.getWeekNumber() + "周");
                }
                // Bounds are formatted as yyyyMMdd strings from the chosen week. If formatting
                // fails, the trace is printed and the reload below still runs with whatever the
                // bean held.
                try {
                    detectHistoricalRequestBean.setMeasureEndTime(DateUtil.formatDate(weekInfo.getWeekEnd(), DateUtil.FormatType.yyyyMMdd));
                    detectHistoricalRequestBean.setMeasureStartTime(DateUtil.formatDate(weekInfo.getWeekStart(), DateUtil.FormatType.yyyyMMdd));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reloads in either branch with the week just derived.
                loadRootFragment(R.id.history_list_content, HistoricalDataFragment.newInstance(detectHistoricalRequestBean), false, true);
            }

        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Follows the wheel while scrolling. Only a confirm applies the value.
                        selectedDate.setTime(date);
                    }
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.view_pick_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView mSure = v.findViewById(R.id.sure);
                        TextView mCancel = v.findViewById(R.id.cancel);
                        mSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the wheel's current date to the
                                // OnTimeSelectListener above, which resets the week and reloads
                                // the list; dismiss then closes the dialog.
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        mCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel leaves the year field, labels and request unchanged.
                                timePickerView.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, false, false, false, false, false})
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.color_EDEDED))
                .build();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    public class OnClickEventListener {

        public void onClickEvent(View view) {
            // Taps that FastClickUtils reports as too quick are dropped, so a dialog or window
            // isn't opened twice.
            if (FastClickUtils.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.select_year) {
                //选择年份
                timePickerView.show();
            } else if (id == R.id.select_week_number) {
                // A new window is built on every tap. The year field seeds both its year and its
                // selected year, and the window is shown at the bottom of historyArea.
                WeekSelectWindow weekSelectWindow = new WeekSelectWindow(getActivity());
                weekSelectWindow.setYear(year);
                weekSelectWindow.setSelectYear(year);
                weekSelectWindow.showAtLocation(mBinding.historyArea, Gravity.BOTTOM, 0, 0);
                // The listener is attached after showAtLocation, but still inside this click
                // handler, so it is in place before any confirm tap in the window can be handled.
                weekSelectWindow.setOnConfirmListener(new WeekSelectWindow.OnConfirmListener() {
                    @Override
                    public void onConfirm(Date startTime, Date endTime, Integer weekNum) {
                        // The window supplies the week's bounds and number directly, so no
                        // getWeekInfo call is needed here, unlike in the year picker path.
                        mBinding.weekNumber.setText("第" + weekNum.intValue() + "周");
                        // Uses the same yyyyMMdd strings as the year picker path before the list
                        // is rebuilt from the updated bean.
                        detectHistoricalRequestBean.setMeasureEndTime(DateUtil.formatDate(endTime, DateUtil.FormatType.yyyyMMdd));
                        detectHistoricalRequestBean.setMeasureStartTime(DateUtil.formatDate(startTime, DateUtil.FormatType.yyyyMMdd));
                        loadRootFragment(R.id.history_list_content, HistoricalDataFragment.newInstance(detectHistoricalRequestBean), false, true);
                    }
                });
            }
        }
    }
}
