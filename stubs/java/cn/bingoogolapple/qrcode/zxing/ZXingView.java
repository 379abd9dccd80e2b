/*
 * Stand-in for cn.bingoogolapple.qrcode.zxing.ZXingView (the BGAQRCode-Android library), written from the
 * callers in this project: the QRCodeView that decodes frames with ZXing core's QR code reader.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String decode(int[] argbPixels, int width, int height) {
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, argbPixels)))).getText();
        } catch (ReaderException e) {
            // 这一帧里没有码
            return null;
        }
    }
}
