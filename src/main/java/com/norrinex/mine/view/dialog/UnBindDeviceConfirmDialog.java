/*
 * Confirmation dialog for unbinding a device. The caller creates it with getInstance, stores the
 * device number with setDeviceNo, attaches a listener with the chainable setOnSelectListener and
 * then shows it. Cancel just dismisses the dialog. Confirm hands the stored device number to the
 * listener and then dismisses. Its state lives only in plain fields, not in fragment arguments.
 */
package com.norrinex.mine.view.dialog;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.mvvm.BaseMvvmDialogFragment;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.DialogUnbindDeviceConfirmBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.utils.FastClickUtils;

public class UnBindDeviceConfirmDialog extends BaseMvvmDialogFragment<DialogUnbindDeviceConfirmBinding, MineMainViewModel> {

    private OnConfirmListener listener;

    /**
     * The device number is only held so it can be passed back on confirm, and it stays null if
     * setDeviceNo was never called.
     */
    private String deviceNo;

    /**
     * This returns a fresh instance with no arguments bundle, so the device number and listener
     * must be set through the setters.
     */
    public static UnBindDeviceConfirmDialog getInstance() {
        return new UnBindDeviceConfirmDialog();
    }

    @Override
    public Class<MineMainViewModel> onBindViewModel() {
        return MineMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // getActivity needs the fragment to be attached; the activity's Application feeds the
        // shared view model factory.
        return MainViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.dialog_unbind_device_confirm;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView) {
        mBinding.setOnClickEventListener(new OnClickEventListener());
    }

    @Override
    public int getDialogBackground() {
        return R.drawable.shape_confirm_dialog_bg;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * This returns the dialog for chaining, whereas setDeviceNo returns nothing and must be called
     * separately.
     */
    public UnBindDeviceConfirmDialog setOnSelectListener(OnConfirmListener onConfirmListener) {
        this.listener = onConfirmListener;
        return this;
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
    protected int getXAxisOffset() {
        return 0;
    }

    @Override
    protected int getYAxisOffset() {
        return 0;
    }

    public interface OnConfirmListener {
        void onConfirm(String deviceNo);
    }

    public class OnClickEventListener {
        public void onClickEvent(View view) {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.cancel) {
                dismiss();
            } else if (id == R.id.improve) {
                // With no listener, confirm does nothing and the dialog stays open.
                if (listener == null)
                    return;
                // The listener runs before dismiss, so it receives the device number while the
                // dialog is still showing.
                listener.onConfirm(deviceNo);
                dismiss();
            }
        }
    }
}
