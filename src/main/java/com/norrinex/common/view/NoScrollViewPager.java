/*
 * ViewPager whose swipe paging can be turned off at runtime. While the flag is set, both touch
 * hooks return false, so the pager neither intercepts touches from its children nor pages with
 * them.
 */
package com.norrinex.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势滑动的 ViewPager：setNoScroll(true) 时忽略左右滑动，仍可 setCurrentItem 切换
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: with noScroll set, the superclass never sees the event, so no drag state
        // starts.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also means no later events of the gesture are delivered here.
        return !noScroll && super.onTouchEvent(ev);
    }
}
