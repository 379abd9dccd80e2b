/*
 * Hosts a QR code scanner screen whose scan view reports back through the QRCodeView.Delegate
 * callbacks that this activity registers on it. Data setup starts the camera and spotting, and
 * decoding is limited to the drawn scan box. A successful decode is logged, confirmed with a short
 * vibration and posted on the default EventBus under SWEEP_RESULT_CODE before the screen finishes,
 * so the text reaches whichever subscriber handles that key. Brightness changes add or remove a
 * low-light hint on the scan box tip. Resource release stops the camera and destroys the scan
 * view.
 */
package com.norrinex.mine.view.activity;

import android.os.Vibrator;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.event.common.BaseActivityEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ActivityScanQrCodeBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.LoggerUtil;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;

import org.greenrobot.eventbus.EventBus;

@Route(path = RouteConstants.MineRouteConstants.ROUTE_MINE_SWEEP_CODE_ACTIVITY)
public class ScanQrCodeActivity extends BaseMvvmActivity<ActivityScanQrCodeBinding, MineMainViewModel>  implements QRCodeView.Delegate {

    /**
     * Log tag taken from the simple class name, shared by the success and camera-error logs.
     */
    private static final String TAG = ScanQrCodeActivity.class.getSimpleName();

    @Override
    public int onBindLayout() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MineMainViewModel> onBindViewModel() {
        return MineMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .init();
        mBinding.setOnClickEventListener(new OnClickEventListener());
    }

    @Override
    public void initListener() {
        // Without this registration, decode results, brightness changes and camera errors would
        // not reach this activity's callbacks.
        mBinding.sweepArea.setDelegate(this);
    }

    @Override
    public void initData() {
        mBinding.sweepArea.startCamera();
        // Spotting starts after the camera and also draws the scan box.
        mBinding.sweepArea.startSpotAndShowRect();
        // Only the area inside the scan box is decoded, so codes elsewhere in the camera frame are
        // ignored.
        mBinding.sweepArea.getScanBoxView().setOnlyDecodeScanBoxArea(true);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LoggerUtil.i(TAG,"result:"+result);
        vibrate();
        // The result is not returned through an activity result; it only reaches EventBus
        // subscribers that match this event key, and it is posted before finish so it is sent
        // while the screen still exists.
        EventBus.getDefault().post(new BaseActivityEvent<>(KeyConstants.SWEEP_RESULT_CODE, result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mBinding.sweepArea.getScanBoxView().getTipText();
        // The hint starts with a newline so that it sits on its own line below the existing tip
        // text.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check stops repeated dark callbacks from stacking the hint; for
            // example, tip "Align code" becomes "Align code" plus the hint once and stays that
            // way.
            if (!tipText.contains(ambientBrightnessTip)) {
                mBinding.sweepArea.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cutting at indexOf drops the hint and anything after it, which restores "Align
                // code" in the example above.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mBinding.sweepArea.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LoggerUtil.e(TAG,"打开相机出错");
    }

    public class OnClickEventListener {
        public void onClickEvent(View view) {
            // Taps that come too soon after the previous one are dropped.
            if (FastClickUtils.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                default:
                    break;
            }
        }
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.sweep_code);
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The device vibrates for 200 milliseconds as feedback on a successful scan.
        vibrator.vibrate(200);
    }

    @Override
    public void releaseResources() {
        // The base release runs first, then the camera is stopped before the scan view is
        // destroyed.
        super.releaseResources();
        mBinding.sweepArea.stopCamera();
        mBinding.sweepArea.onDestroy();
    }
}
