/*
 * Data-binding adapters that turn a user-profile bean and a measurement bean into text, text
 * colour and icons. The profile adapters walk from the bean to a nested detail object to one
 * field. They return without touching the view if any link is null or the field is empty, so the
 * view keeps its earlier text. The measurement adapters write a placeholder instead, such as "--"
 * or "暂未检测". Colours are read from resources through BaseApplication.getInstance(), so these
 * adapters need the application's onCreate to have run first.
 */
package com.norrinex.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.norrinex.common.BaseApplication;
import com.norrinex.common.R;
import com.norrinex.net.entity.NewTestDataBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.utils.DataUtil;
import com.norrinex.utils.SystemUtil;

public class TextViewAdapter {

    @BindingAdapter({"realName"})
    public static void realName(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getResidentBaseInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getResidentBaseInfoDetail().getRealName())){
            return;
        }
        // Prefixing "" turns the value into a String for setText.
        textView.setText(""+bean.getResidentBaseInfoDetail().getRealName());
    }

    @BindingAdapter({"genderStr"})
    public static void gender(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getGender())){
            return;
        }
        // Integer.parseInt throws NumberFormatException on a non-numeric value such as "M". Any
        // number besides 0 and 1, for example "2", falls through to 保密.
        int gender = Integer.parseInt(bean.getGender());
        //性别（0：女 1：男 其他：保密）
        if (gender == 0) {
            textView.setText("女");
        } else if (gender == 1) {
            textView.setText("男");
        } else {
            textView.setText("保密");
        }
    }

    @BindingAdapter({"liveAddress"})
    public static void liveAddress(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getResidentBaseInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getResidentBaseInfoDetail().getLiveAddress())){
            return;
        }
        textView.setText(""+bean.getResidentBaseInfoDetail().getLiveAddress());
    }

    @BindingAdapter({"age"})
    public static void age(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getResidentBaseInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getResidentBaseInfoDetail().getAge())){
            return;
        }
        // A suffix is appended, so "35" shows as "35岁".
        textView.setText(bean.getResidentBaseInfoDetail().getAge()+"岁");
    }

    @BindingAdapter({"professionType"})
    public static void professionType(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getResidentBaseInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getResidentBaseInfoDetail().getProfessionType())){
            return;
        }
        textView.setText(bean.getResidentBaseInfoDetail().getProfessionType()+"");
    }
    @BindingAdapter({"healthCode"})
    public static void healthCode(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getResidentBaseInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getResidentBaseInfoDetail().getHealthCode())){
            return;
        }
        textView.setText(bean.getResidentBaseInfoDetail().getHealthCode()+"");
    }

    @BindingAdapter({"hypertensionType"})
    public static void hypertensionType(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getSphygmometerUserHealthInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getSphygmometerUserHealthInfoDetail().getHypertensionType())){
            return;
        }
        // The level gets 级 appended, so "2" shows as "2级".
        textView.setText(bean.getSphygmometerUserHealthInfoDetail().getHypertensionType()+"级");
    }

    @BindingAdapter({"waistline"})
    public static void waistline(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getSphygmometerUserHealthInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getSphygmometerUserHealthInfoDetail().getWaistline())){
            return;
        }
        textView.setText(""+bean.getSphygmometerUserHealthInfoDetail().getWaistline());
    }

    @BindingAdapter({"bmi"})
    public static void bmi(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getSphygmometerUserHealthInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getSphygmometerUserHealthInfoDetail().getHeight())||
                TextUtils.isEmpty(bean.getSphygmometerUserHealthInfoDetail().getWeight())){
            return;
        }
        // Both strings must parse as numbers, or Double.valueOf throws NumberFormatException.
        Double height = Double.valueOf(bean.getSphygmometerUserHealthInfoDetail().getHeight());
        Double weight = Double.valueOf(bean.getSphygmometerUserHealthInfoDetail().getWeight());
        // Height is taken in centimetres and converted to metres before squaring. For height 170
        // and weight 65 this is 65 / (1.7 × 1.7) ≈ 22.49, which then passes through
        // DataUtil.changeDouble. A height of "0" gives Infinity, not an exception, because this is
        // double arithmetic.
        textView.setText(""+DataUtil.changeDouble(weight/(height/100*(height/100))));
    }

    @BindingAdapter({"weight"})
    public static void weight(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getSphygmometerUserHealthInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getSphygmometerUserHealthInfoDetail().getWeight())){
            return;
        }
        textView.setText(""+bean.getSphygmometerUserHealthInfoDetail().getWeight());
    }

    @BindingAdapter({"height"})
    public static void height(TextView textView, UserDetailInfoBean bean) {
        if(bean==null){
            return;
        }
        if(bean.getSphygmometerUserHealthInfoDetail()==null){
            return;
        }
        if(TextUtils.isEmpty(bean.getSphygmometerUserHealthInfoDetail().getHeight())){
            return;
        }
        textView.setText(""+bean.getSphygmometerUserHealthInfoDetail().getHeight());
    }

    /**
     * Any type other than 1 or 2 leaves the text as it was.
     */
    @BindingAdapter({"deviceType"})
    public static void deviceName(TextView textView, int deviceType) {
        if(deviceType==1){
            textView.setText("臂筒式血压计");
        }else if(deviceType==2){
            textView.setText("家庭式血压计");
        }
    }

    @BindingAdapter({"detectionTimes"})
    public static void detectionTimes(TextView textView, String count) {
        // No null check here, so a null count shows as "累计检测次数：null次".
        textView.setText("累计检测次数："+count+"次");
    }

    @BindingAdapter({"versionInfo"})
    public static void versionInfo(TextView textView, int versionCode) {
        // The text comes from the installed package, not from the bound argument. For example,
        // versionName "1.2" with version code 5 shows "V1.2.5".
        textView.setText("V" + SystemUtil.getPackageInfo(BaseApplication.getInstance()).versionName + "." + SystemUtil.getVersionCode(BaseApplication.getInstance()));
    }

    @BindingAdapter({"bindDate"})
    public static void bindDate(TextView textView, String bindDate) {
        // A null date is concatenated as "null".
        textView.setText("绑定时间："+bindDate);
    }

    @BindingAdapter({"publishTime"})
    public static void publishTime(TextView textView, String publishTime) {
        // An empty or null time leaves the earlier text in place.
        if(TextUtils.isEmpty(publishTime)){
            return;
        }
        textView.setText("推送时间："+publishTime);
    }

    @BindingAdapter({"noticeContent"})
    public static void noticeContent(TextView textView, String noticeContent) {
        if(TextUtils.isEmpty(noticeContent)){
            return;
        }
        textView.setText(noticeContent);
    }

    @BindingAdapter({"measureTime"})
    public static void measureTime(TextView textView, NewTestDataBean bean) {
        // Unlike the profile adapters, a null bean clears the text instead of leaving it.
        if(bean==null){
            textView.setText("");
            return;
        }
        textView.setText(bean.getMeasureTime());
    }

    @BindingAdapter({"systolicPressure"})
    public static void systolicPressure(TextView textView, Integer value) {
        // The value is a boxed Integer, so a missing reading can arrive as null and is shown as
        // "--".
        if(value==null){
            textView.setText("--");
            return;
        }
        textView.setText(value+"");
    }

    /**
     * Same handling as systolicPressure: null shows "--", otherwise the number.
     */
    @BindingAdapter({"diastolicPressure"})
    public static void diastolicPressure(TextView textView, Integer value) {
        if(value==null){
            textView.setText("--");
            return;
        }
        textView.setText(value+"");
    }

    /**
     * Same handling as the other readings: null shows "--".
     */
    @BindingAdapter({"heartbeat"})
    public static void heartbeat(TextView textView, Integer value) {
        if(value==null){
            textView.setText("--");
            return;
        }
        textView.setText(value+"");
    }

    @BindingAdapter({"statusColor"})
    public static void statusColor(TextView textView, Integer status) {
        // Null and 1 both give black text; any other status, such as 0 or 2, gives the F74444
        // colour.
        if(status==null){
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_000000));
            return;
        }
        if(status==1){
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_000000));
        }else{
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.F74444));
        }
    }

    @BindingAdapter({"bloodPressureStatus"})
    public static void bloodPressureStatus(TextView textView, NewTestDataBean bean) {
        if(bean==null){
            return;
        }
        Integer pressureResult = bean.getPressureResult();
        String bloodPressureDesc = bean.getBloodPressureDesc();

        // The description shows as it is; when it is empty or null the text falls back to 暂未检测.
        if(TextUtils.isEmpty(bloodPressureDesc)){
            textView.setText("暂未检测");
        }else{
            textView.setText(bloodPressureDesc);
        }

        // Null is checked first, so the comparisons below never unbox a null Integer.
        if(pressureResult==null){
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_57BF6A));
        }else{
            // Results 1 and 4 share the green colour; every other value, such as 2 or 3, is shown
            // in FF5D5D.
            if(pressureResult==1||pressureResult==4){
                textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_57BF6A));
            }else{
                textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_FF5D5D));
            }
        }
    }

    @BindingAdapter({"bloodPressureIconStatus"})
    public static void bloodPressureIconStatus(ImageView imageView, Integer pressureResult) {
        // Uses the same grouping as bloodPressureStatus: null, 1 and 4 show the selected icon, all
        // others the normal one.
        if(pressureResult==null){
            imageView.setImageResource(R.mipmap.icon_healthy_selected_yc);
        }else{
            if(pressureResult==1||pressureResult==4){
                imageView.setImageResource(R.mipmap.icon_healthy_selected_yc);
            }else{
                imageView.setImageResource(R.mipmap.icon_healthy_normal_yc);
            }
        }
    }

    @BindingAdapter({"heartRateStatus"})
    public static void heartRateStatus(TextView textView, NewTestDataBean bean) {
        if(bean==null){
            return;
        }
        Integer heartbeatResult = bean.getHeartbeatResult();
        String heartbeatDesc = bean.getHeartbeatDesc();

        // Same fallback text as the blood-pressure status when no description is present.
        if(TextUtils.isEmpty(heartbeatDesc)){
            textView.setText("暂未检测");
        }else{
            textView.setText(heartbeatDesc);
        }

        if(heartbeatResult==null){
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_57BF6A));
        }else{
            // Here only result 1 is green; unlike the blood-pressure status, 4 falls into the
            // other colour.
            if(heartbeatResult==1){
                textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_57BF6A));
            }else{
                textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_FF5D5D));
            }
        }
    }

    @BindingAdapter({"heartRateIconStatus"})
    public static void heartRateIconStatus(ImageView imageView, Integer heartbeatResult) {
        // The pairing is the reverse of bloodPressureIconStatus. Null and 1 show the normal icon,
        // and any other result shows the selected one.
        if(heartbeatResult==null){
            imageView.setImageResource(R.mipmap.icon_healthy_normal_xl);
        }else{
            if(heartbeatResult==1){
                imageView.setImageResource(R.mipmap.icon_healthy_normal_xl);
            }else{
                imageView.setImageResource(R.mipmap.icon_healthy_selected_xl);
            }
        }
    }
}
