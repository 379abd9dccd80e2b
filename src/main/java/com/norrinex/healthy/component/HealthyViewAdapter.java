/*
 * Static helpers that fill TextViews from detection data: reformatting date and time strings,
 * turning a status string into a normal or abnormal label with a matching background, and
 * colouring pressure and heart rate values by their result flag.
 */
package com.norrinex.healthy.component;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import com.norrinex.common.BaseApplication;
import com.norrinex.healthy.R;
import com.norrinex.net.entity.DetectHistoricalBean;
import com.norrinex.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HealthyViewAdapter {

    /**
     * Parses a yyyy-MM-dd string and shows it in DateUtil's MMddCn form; text that does not parse
     * leaves the view unchanged and only prints the stack trace.
     */
    public static void  showDate(TextView textView, String date){
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date parsedDate = format.parse(date);
            String showTxt = DateUtil.formatDate(parsedDate, DateUtil.FormatType.MMddCn);
            textView.setText(showTxt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public static void  showTime(TextView textView, String date){
        String showTxt = DateUtil.formatDate(date, DateUtil.FormatType.HHmmss);
        textView.setText(showTxt);
    }

    public static void  resultStatus(TextView textView,String status){
        // Null or empty status leaves text and background as they were, and keeps parseInt away
        // from an empty string.
        if(TextUtils.isEmpty(status)){
            return;
        }
        // Only 1 is normal; any other integer, such as 0 or 2, gets the abnormal text and
        // background, and non-numeric text throws NumberFormatException.
        if (Integer.parseInt(status) == 1){
            textView.setText("正常");
            textView.setBackgroundResource(R.drawable.shape_result_status_normal);
        }else {
            textView.setText("异常");
            textView.setBackgroundResource(R.drawable.shape_result_status_abnormal);
        }
    }

    /**
     * Result flag 1 selects color_757885 and any other value color_FF5D5D, read from the
     * application's resources; the diastolic and heart rate helpers below follow the same rule.
     */
    public static void itemSystolicPressure(TextView textView,DetectHistoricalBean bean){//收缩压
        Resources res = BaseApplication.getInstance().getResources();
        if (bean.getSystolicPressureResult() == 1){
            textView.setTextColor(res.getColor(com.norrinex.common.R.color.color_757885));
        }else {
            textView.setTextColor(res.getColor(com.norrinex.common.R.color.color_FF5D5D));
        }

        // Appending an empty string makes the value text, so setText shows the number instead of
        // taking it as a resource id.
        textView.setText(bean.getSystolicPressure() +"");
    }

    public static void itemDiastolicPressure(TextView textView,DetectHistoricalBean bean){//舒张压
        Resources res = BaseApplication.getInstance().getResources();
        if (bean.getDiastolicPressureResult() == 1){
            textView.setTextColor(res.getColor(com.norrinex.common.R.color.color_757885));
        }else {
            textView.setTextColor(res.getColor(com.norrinex.common.R.color.color_FF5D5D));
        }

        textView.setText(bean.getDiastolicPressure() +"");
    }

    public static void itemHeartbeat(TextView textView,DetectHistoricalBean bean){//心率
        Resources res = BaseApplication.getInstance().getResources();

        if (bean.getHeartbeatResult() == 1){
            textView.setTextColor(res.getColor(com.norrinex.common.R.color.color_757885));
        }else {
            textView.setTextColor(res.getColor(com.norrinex.common.R.color.color_FF5D5D));
        }

        textView.setText(bean.getHeartbeat() +"");
    }



}
