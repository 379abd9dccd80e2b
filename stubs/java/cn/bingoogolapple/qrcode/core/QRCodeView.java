/*
 * Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (the BGAQRCode-Android library), written from the
 * callers in this project. The camera is a device this stand-in does not drive: preview frames are handed
 * in from outside through onPreviewFrame (and the ambient brightness through onAmbientBrightness). While
 * spotting is on, each frame (or only its scan box part) is decoded by the subclass, and the first text
 * found goes to Delegate.onScanQRCodeSuccess on the main thread; spotting then stops.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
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

    protected final ScanBoxView mScanBoxView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Delegate mDelegate;
    private volatile boolean cameraStarted;
    private volatile boolean spotting;

    public QRCodeView(Context context) {
        this(context, null);
    }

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
     * 开始预览：从此接收外部送入的预览帧（没有相机设备，不打开任何硬件）
     */
    public void startCamera() {
        cameraStarted = true;
    }

    /**
     * 开始识别并显示扫描框
     */
    public void startSpotAndShowRect() {
        if (!cameraStarted) {
            startCamera();
        }
        spotting = true;
        mScanBoxView.setShowRect(true);
    }

    /**
     * 停止预览和识别，隐藏扫描框
     */
    public void stopCamera() {
        spotting = false;
        cameraStarted = false;
        mScanBoxView.setShowRect(false);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * 一帧预览图像（ARGB 像素，按行排列）。识别中时解码，找到内容就回调 onScanQRCodeSuccess。
     */
    public void onPreviewFrame(int[] argbPixels, int width, int height) {
        if (!spotting || argbPixels == null || width <= 0 || height <= 0) {
            return;
        }
        int[] pixels = argbPixels;
        int frameWidth = width;
        int frameHeight = height;
        if (mScanBoxView.isOnlyDecodeScanBoxArea()) {
            Rect box = frameBoxRect(width, height);
            frameWidth = box.width();
            frameHeight = box.height();
            pixels = new int[frameWidth * frameHeight];
            for (int y = 0; y < frameHeight; y++) {
                System.arraycopy(argbPixels, (box.top + y) * width + box.left, pixels, y * frameWidth, frameWidth);
            }
        }
        final String result = decode(pixels, frameWidth, frameHeight);
        if (result == null || !spotting) {
            return;
        }
        spotting = false;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    /**
     * 外部测得的环境亮度，转给 Delegate
     */
    public void onAmbientBrightness(final boolean isDark) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onCameraAmbientBrightnessChanged(isDark);
                }
            }
        });
    }

    /** 扫描框在帧里的位置：视图已布局时按视图与帧的比例换算，否则取帧中间的同比例方框 */
    private Rect frameBoxRect(int frameWidth, int frameHeight) {
        int viewWidth = mScanBoxView.getWidth();
        int viewHeight = mScanBoxView.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return ScanBoxView.boxRect(frameWidth, frameHeight);
        }
        Rect box = ScanBoxView.boxRect(viewWidth, viewHeight);
        int left = Math.max(0, box.left * frameWidth / viewWidth);
        int top = Math.max(0, box.top * frameHeight / viewHeight);
        int right = Math.min(frameWidth, box.right * frameWidth / viewWidth);
        int bottom = Math.min(frameHeight, box.bottom * frameHeight / viewHeight);
        if (right <= left || bottom <= top) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        return new Rect(left, top, right, bottom);
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 解码一帧 ARGB 像素，没有码时返回 null
     */
    protected abstract String decode(int[] argbPixels, int width, int height);
}
