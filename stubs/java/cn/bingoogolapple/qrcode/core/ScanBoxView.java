/*
 * Stand-in for cn.bingoogolapple.qrcode.core.ScanBoxView (the BGAQRCode-Android library), written from
 * the callers in this project: the overlay drawn over a QRCodeView, a square scan box in the middle with a
 * dimmed surround and the tip text under it.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class ScanBoxView extends View {

    /** 扫描框边长占视图短边的比例 */
    private static final float BOX_RATIO = 0.7f;

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private String tipText = "将二维码放入框内，即可自动扫描";
    private boolean showRect;

    public ScanBoxView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        maskPaint.setColor(Color.parseColor("#60000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
        tipPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 本应用总是传 true：QRCodeView 只解码扫描框里的部分 */
    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    /** 是否画出扫描框（startSpotAndShowRect 打开） */
    void setShowRect(boolean showRect) {
        this.showRect = showRect;
        invalidate();
    }

    /**
     * 宽 width、高 height 的区域里扫描框的位置：居中的正方形
     */
    static Rect boxRect(int width, int height) {
        int side = (int) (Math.min(width, height) * BOX_RATIO);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        Rect box = boxRect(width, height);
        if (showRect) {
            canvas.drawRect(0, 0, width, box.top, maskPaint);
            canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
            canvas.drawRect(box.right, box.top, width, box.bottom, maskPaint);
            canvas.drawRect(0, box.bottom, width, height, maskPaint);
            // Only a plain rectangular border is drawn in this stub, whereas the library's
            // ScanBoxView also draws corner marks and an animated scan line.
            canvas.drawRect(box, borderPaint);
        }
        float lineHeight = tipPaint.getFontSpacing();
        float y = box.bottom + 16 * density + lineHeight;
        for (String line : tipText.split("\n")) {
            canvas.drawText(line, width / 2f, y, tipPaint);
            y += lineHeight;
        }
    }
}
