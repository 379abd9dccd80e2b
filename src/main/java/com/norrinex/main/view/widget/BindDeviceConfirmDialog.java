/*
 * Shows a prompt asking the user to bind a device, with cancel and improve buttons. Each button
 * reports to a single OnConfirmListener and then closes the dialog. It uses the main view model
 * class and factory, and initView binds its inner click listener to the layout. The host gets a
 * fresh instance from getInstance, registers itself with setOnSelectListener and shows the dialog
 * when needed.
 */
package com.norrinex.main.view.widget;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.mvvm.BaseMvvmDialogFragment;
import com.norrinex.main.R;
import com.norrinex.main.databinding.DialogBindDeviceConfirmBinding;
import com.norrinex.main.mvvm.factory.MainViewModelFactory;
import com.norrinex.main.mvvm.viewmodel.HypertensionMainViewModel;
import com.norrinex.utils.FastClickUtils;

/**
 * 类描述：首次登陆绑定设备提示
 */
public class BindDeviceConfirmDialog extends BaseMvvmDialogFragment<DialogBindDeviceConfirmBinding, HypertensionMainViewModel> {

    /**
     * Returns a new dialog on every call; the host keeps the one it shows and reuses it.
     */
    public static BindDeviceConfirmDialog getInstance() {
        return new BindDeviceConfirmDialog();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<HypertensionMainViewModel> onBindViewModel() {
        return HypertensionMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Needs an attached activity, because getActivity is dereferenced directly.
        return MainViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.dialog_bind_device_confirm;
    }

    @Override
    public void initView(View view) {
        mBinding.setOnClickEventListener(new OnClickEventListener());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int getDialogBackground() {
        return R.drawable.shape_confirm_dialog_bg;
    }

    /**
     * Returns false for both cancel options, so the cancel and improve buttons are left as the way
     * to close the prompt.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected int getXAxisOffset() {
        return 0;
    }

    @Override
    protected int getYAxisOffset() {
        return 0;
    }

    @Override
    public int getDialogHeight() {
        return 0;
    }

    @Override
    public int getDialogWidth() {
        return 0;
    }

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }

    public class OnClickEventListener {

        public void onClickEvent(View view) {
            // Drops taps that FastClickUtils treats as too quick, so one double tap cannot trigger
            // navigation or exit twice.
            if (FastClickUtils.isFastClick()) {
                return;
            }

            int id = view.getId();
            // Cancel always dismisses; it calls onCancel first only when a listener is set.
            if (id == R.id.cancel) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();

            } else if (id == R.id.improve) {
                // Without a listener, confirm does nothing and the dialog stays open, unlike
                // cancel.
                if (listener == null) {
                    return;
                }
                listener.onConfirm();
                dismiss();
            }
        }
    }


    private OnConfirmListener listener;

    /**
     * Returns this so the call can be chained; a later call replaces the earlier listener.
     */
    public BindDeviceConfirmDialog setOnSelectListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Implemented by the host activity; each method runs just before the dialog dismisses itself.
     */
    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
