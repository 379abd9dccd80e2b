package com.norrinex.floating.interfaces;

import android.view.View;

/**
 * <pre>
 *      desc   : 悬浮窗生命周期的辅助类
 * </pre>
 */
public interface OnInvokeView {
    /**
     * Hands the floating window's view to the implementer once it is available.
     */
    void invoke(View view);

}
