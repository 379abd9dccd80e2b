/*
 * Base popup that inflates a data-binding layout as its content and sizes itself from the
 * constructor arguments. It is focusable, and a touch outside dismisses it. Subclasses implement
 * the abstract initView and initEvent hooks, which run at the end of construction.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * PopupWindow 基类：内容为 DataBinding 布局，构造时依次调用 initView、initEvent
 */
public abstract class BasePopupWindow<B extends ViewDataBinding> extends PopupWindow {

    protected B mBind;
    protected PopupWindow mInstance;

    public BasePopupWindow(Context context, int layoutResId, int width, int height) {
        super(context);
        mInstance = this;
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, null, false);
        setContentView(mBind.getRoot());
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background is transparent so that only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both hooks run inside this constructor, before the subclass's own field initializers and
        // constructor body. They can use mBind, but subclass fields are not yet set.
        initView();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();
}
