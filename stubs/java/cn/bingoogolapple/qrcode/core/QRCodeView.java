/*
 * Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (the BGAQRCode-Android library), written from the
 * callers in this project. The camera is a device this stand-in does not drive: preview frames are handed
 * in from outside through onPreviewFrame (and the ambient brightness through onAmbientBrightness). While
 * spotting is on, the scan box part of each frame (this app limits decoding to the box) is decoded by the
 * subclass, and the first text found goes to Delegate.onScanQRCodeSuccess; spotting then stops. Frames and
 * brightness are handed in on the main thread.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        /** 扫码成功 */
        void onScanQRCodeSuccess(String result);

        /** 环境亮度变化，isDark 为 true 表示过暗 */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** 打开相机出错 */
        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView mScanBoxView;
    private Delegate mDelegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * 开始预览：没有相机设备，预览帧由外部送入 onPreviewFrame，这里不打开任何硬件
     */
    public void startCamera() {
    }

    /**
     * 开始识别并显示扫描框
     */
    public void startSpotAndShowRect() {
        spotting = true;
        mScanBoxView.setShowRect(true);
    }

    /**
     * 停止预览和识别，隐藏扫描框
     */
    public void stopCamera() {
        spotting = false;
        mScanBoxView.setShowRect(false);
    }

    public void onDestroy() {
        stopCamera();
    }

    /**
     * 一帧预览图像（ARGB 像素，按行排列）。识别中时解码扫描框里的部分，找到内容就回调 onScanQRCodeSuccess。
     */
    public void onPreviewFrame(int[] argbPixels, int width, int height) {
        if (!spotting) {
            return;
        }
        Rect box = frameBoxRect(width, height);
        int[] pixels = new int[box.width() * box.height()];
        for (int y = 0; y < box.height(); y++) {
            System.arraycopy(argbPixels, (box.top + y) * width + box.left, pixels, y * box.width(), box.width());
        }
        String result = decode(pixels, box.width(), box.height());
        if (result != null) {
            spotting = false;
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    /**
     * 外部测得的环境亮度，转给 Delegate
     */
    public void onAmbientBrightness(boolean isDark) {
        mDelegate.onCameraAmbientBrightnessChanged(isDark);
    }

    /** 扫描框在帧里的位置：视图已布局时按视图与帧的比例换算，否则取帧中间的同比例方框 */
    private Rect frameBoxRect(int frameWidth, int frameHeight) {
        int viewWidth = mScanBoxView.getWidth();
        int viewHeight = mScanBoxView.getHeight();
        if (viewWidth == 0 || viewHeight == 0) {
            return ScanBoxView.boxRect(frameWidth, frameHeight);
        }
        Rect box = ScanBoxView.boxRect(viewWidth, viewHeight);
        return new Rect(box.left * frameWidth / viewWidth, box.top * frameHeight / viewHeight,
                box.right * frameWidth / viewWidth, box.bottom * frameHeight / viewHeight);
    }

    /**
     * 解码一帧 ARGB 像素，没有码时返回 null
     */
    protected abstract String decode(int[] argbPixels, int width, int height);
}
