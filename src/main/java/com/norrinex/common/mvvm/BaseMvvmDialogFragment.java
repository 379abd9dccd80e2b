/*
 * onCreate drops the dialog title. onCreateView inflates the binding. onViewCreated creates the
 * ViewModel, binds it and runs initView, initData and initViewObservable in that order. onStart
 * then applies cancel behaviour, background, size and position to the window each time the dialog
 * starts, by which point the dialog window exists.
 */
package com.norrinex.common.mvvm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

/**
 * MVVM 对话框基类：布局 onBindLayout() 以 DataBinding 填充，ViewModel 由 onBindViewModelFactory() 创建；
 * 窗口背景 getDialogBackground()，宽高 getDialogWidth()/getDialogHeight()（px，0 表示包裹内容），
 * 居中并按 getXAxisOffset()/getYAxisOffset() 偏移，点击外部是否关闭由 isCancelableOutside() 决定。
 */
public abstract class BaseMvvmDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {

    protected V mBinding;
    protected VM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only removes the title area.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because DialogFragment places the returned view in its dialog
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, onBindLayout(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this dialog fragment, so its ViewModel is separate from the
        // host's.
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        mBinding.setVariable(onBindVariableId(), mViewModel);
        // The view lifecycle owner stops layout LiveData updates once the dialog's view is
        // destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        initView(view);
        initData();
        initViewObservable();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(isCancelableOutside());
        //子类可重写 isCancelable()
        dialog.setCancelable(isCancelable());
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(getDialogBackground());
        WindowManager.LayoutParams params = window.getAttributes();
        // A width of 600 gives a 600 px window; 0 or a negative value falls back to WRAP_CONTENT.
        // The height below follows the same rule.
        params.width = getDialogWidth() > 0 ? getDialogWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = getDialogHeight() > 0 ? getDialogHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // With CENTER gravity these values shift the window away from the centered position; 0 and
        // 0 keep it centered.
        params.x = getXAxisOffset();
        params.y = getYAxisOffset();
        // setAttributes hands the changed parameters to the window so they take effect.
        window.setAttributes(params);
    }

    public abstract int onBindLayout();

    public abstract void initView(View view);

    public abstract void initData();

    /**
     * 布局变量 id（BR），0 表示不绑定 ViewModel
     */
    public abstract int onBindVariableId();

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    /**
     * 窗口背景 drawable
     */
    public abstract int getDialogBackground();

    /**
     * 宽度（px），0 表示包裹内容
     */
    public abstract int getDialogWidth();

    /**
     * 高度（px），0 表示包裹内容
     */
    public abstract int getDialogHeight();

    protected abstract int getXAxisOffset();

    protected abstract int getYAxisOffset();

    /**
     * 点击对话框外部是否关闭
     */
    protected boolean isCancelableOutside() {
        return true;
    }
}
