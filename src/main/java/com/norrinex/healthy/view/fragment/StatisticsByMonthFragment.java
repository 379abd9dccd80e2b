/*
 * Shows measurement history one calendar month at a time. initData fills a single
 * DetectHistoricalRequestBean with the stored user id, record type and the current month's first
 * and last day, then embeds a HistoricalDataFragment built from it in history_list_content. A
 * year-and-month picker, opened by the select_year_month click, rewrites the bean's range for the
 * chosen month and loads a fresh HistoricalDataFragment into the same container. The bean must be
 * created before the picker is built, because the picker's selection callback writes into it.
 */
package com.norrinex.healthy.view.fragment;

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
import com.norrinex.healthy.databinding.FragmentStatisticsByMonthBinding;
import com.norrinex.healthy.mvvm.factory.MainViewModelFactory;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;
import com.norrinex.net.entity.DetectHistoricalRequestBean;
import com.norrinex.utils.DateUtil;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.constants.KeyConstants;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;

/**
 * The view model comes from MainViewModelFactory, but this screen observes nothing from it; all
 * its work goes through the request bean and the child fragment.
 */
public class StatisticsByMonthFragment extends BaseMvvmFragment<FragmentStatisticsByMonthBinding, HealthyMainViewModel> {

    /**
     * One request object lives for the whole fragment and is changed in place on every selection,
     * and each reload passes this same instance to HistoricalDataFragment.newInstance.
     */
    private DetectHistoricalRequestBean detectHistoricalRequestBean;
    /**
     * Built once in initDatePicker and reused on every tap. Its own button listeners reach it
     * through this field, which is already assigned by the time any of them can run.
     */
    private TimePickerView timePickerView;

    public static StatisticsByMonthFragment newInstance() {
        return new StatisticsByMonthFragment();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_statistics_by_month;
    }

    @Override
    public void initView(View view) {
        mBinding.setOnClickEventListener(new StatisticsByMonthFragment.OnClickEventListener());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {

        // Created before initDatePicker because the picker's selection callback writes into this
        // object.
        detectHistoricalRequestBean = new DetectHistoricalRequestBean();

        initDatePicker();

        // Page size and page number both start at zero, so the query is defined by user, record
        // type and date range.
        detectHistoricalRequestBean.setEveryPage(0);

        detectHistoricalRequestBean.setPageNum(0);

        String userId = MMKV.defaultMMKV().decodeString(KeyConstants.USER_ID);

        detectHistoricalRequestBean.setUserId(userId);

        // Both bounds come from today, so the first list covers the month that contains the
        // current date.
        detectHistoricalRequestBean.setMeasureEndTime(DateUtil.getEndDayOfMonth(Calendar.getInstance().getTime()));

        detectHistoricalRequestBean.setMeasureStartTime(DateUtil.getBeginOfMonth(Calendar.getInstance().getTime()));

        // Record type falls back to 1 when nothing is stored under RECORD_TYPE.
        detectHistoricalRequestBean.setRecordType(MMKV.defaultMMKV().decodeInt(KeyConstants.RECORD_TYPE, 1));

        // Embeds the list for the initial month. Later selections replace it by calling this again
        // with the updated bean.
        loadRootFragment(R.id.history_list_content, HistoricalDataFragment.newInstance(detectHistoricalRequestBean), false, true);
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
        // The label is written from today before startDate is moved back below, so it shows the
        // current year and month.
        mBinding.yearMonth.setText(DateUtil.formatDate(startDate.getTime(), DateUtil.FormatType.yyyyMMCn));
        //上次选中的日期
        final Calendar selectedDate = Calendar.getInstance();
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // startDate is only now moved back to the picker's earliest selectable day. endDate stays
        // at now, so later months can't be chosen.
        startDate.set(2000, 2, 28);
        // Only the year and month wheels are shown, taps outside don't close the dialog, and the
        // view_pick_date layout supplies the confirm and cancel buttons.
        timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Keeps selectedDate in step with the confirmed date, as the scroll listener below
                // does while the wheels move.
                selectedDate.setTime(date);
                mBinding.yearMonth.setText(DateUtil.formatDate(date, DateUtil.FormatType.yyyyMMCn));
                // Any day inside the chosen month gives the same range, because both bounds are
                // taken from that month. For example, a mid-month date yields that month's first
                // and last day.
                detectHistoricalRequestBean.setMeasureEndTime(DateUtil.getEndDayOfMonth(date));
                detectHistoricalRequestBean.setMeasureStartTime(DateUtil.getBeginOfMonth(date));
                loadRootFragment(R.id.history_list_content, HistoricalDataFragment.newInstance(detectHistoricalRequestBean), false, true);
            }

        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Tracks the wheel position while scrolling, before anything is confirmed.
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
                                // returnData hands the wheels' current date to the
                                // OnTimeSelectListener above, which updates the label and reloads
                                // the list; dismiss then closes the dialog.
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        mCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only closes the dialog. The label and request stay
                                // unchanged, though selectedDate may already hold the scrolled-to
                                // value.
                                timePickerView.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.color_EDEDED))
                .build();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Handler object that initView passes to the binding.
     */
    public class OnClickEventListener {

        public void onClickEvent(View view) {
            // Taps that FastClickUtils reports as too quick are dropped, so the picker isn't
            // opened twice.
            if (FastClickUtils.isFastClick()) {
                return;
            }
            int id = view.getId();
            // Any other view id is ignored.
            if (id == R.id.select_year_month) {
                //选择年月
                timePickerView.show();
            }
        }
    }
}
