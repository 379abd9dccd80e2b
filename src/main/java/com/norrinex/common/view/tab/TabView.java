/*
 * Custom-drawn tab that paints a ring icon and a label. Both are colored by blending two fixed
 * colors according to a 0..1 highlight value. A caller sets that value through setXPercentage,
 * which only stores it and requests a redraw. onDraw derives the color, centers the icon and label
 * block vertically, and fills the ring in proportion to the value.
 */
package com.norrinex.common.view.tab;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 底部导航的一个标签：上方圆形图标、下方文字，
 * setXPercentage(0..1) 决定高亮程度（颜色在普通色与选中色之间过渡），滑动切换时逐渐变化。
 * 文字取 android:contentDescription
 */
public class TabView extends View {

    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();

    private static final int NORMAL_COLOR = 0xFF757885;
    private static final int SELECTED_COLOR = 0xFF2E7CF6;

    private final CharSequence mText;
    private float mPercentage;
    private final float mIconSize;
    private final float mGap;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label is read once here; later changes to the content description do not change what
        // is drawn.
        mText = getContentDescription();
        mIconSize = dp(22);
        mGap = dp(3);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 高亮程度：0 普通，1 选中
     */
    public void setXPercentage(float percentage) {
        // The value is not clamped; anything outside 0..1 goes straight into the color blend and
        // the fill radius.
        mPercentage = percentage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Blends each ARGB channel separately: 0 gives the normal color, 1 the selected color, and
        // 0.5 the midpoint of each channel.
        int color = (Integer) mEvaluator.evaluate(mPercentage, NORMAL_COLOR, SELECTED_COLOR);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Icon, gap and one line of text. Descent minus ascent is the line height, because ascent
        // is negative.
        float contentHeight = mIconSize + mGap + fm.descent - fm.ascent;
        float centerX = getWidth() / 2f;
        // Centers the whole block vertically; a 200 px high view with a 120 px block gives a top
        // of 40.
        float top = (getHeight() - contentHeight) / 2f;

        //图标：圆环，越高亮填充越多
        float radius = mIconSize / 2f;
        float strokeWidth = dp(2);
        mIconPaint.setColor(color);
        mIconPaint.setStyle(Paint.Style.STROKE);
        mIconPaint.setStrokeWidth(strokeWidth);
        // The radius is reduced by half the stroke width, so the stroke stays inside the icon
        // square.
        canvas.drawCircle(centerX, top + radius, radius - strokeWidth / 2f, mIconPaint);
        mIconPaint.setStyle(Paint.Style.FILL);
        // The inner dot grows from 0 to the ring's inner edge. With a 22 dp icon and a 2 dp stroke
        // at density 3, the radius is 33 and the stroke 6, so the fill reaches 27 px at full
        // highlight and 13.5 px at 0.5.
        canvas.drawCircle(centerX, top + radius, (radius - strokeWidth) * mPercentage, mIconPaint);

        //文字
        mTextPaint.setColor(color);
        // The baseline is the top of the text area minus ascent, which places the top of the text
        // just below the gap under the icon.
        canvas.drawText(mText, 0, mText.length(), centerX, top + mIconSize + mGap - fm.ascent, mTextPaint);
    }
}
