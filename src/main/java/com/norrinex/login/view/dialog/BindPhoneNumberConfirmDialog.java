/*
 * Confirmation dialog asking the user to go and bind a phone number, with a cancel button and a
 * confirm button. The host supplies an OnConfirmListener through setOnSelectListener. The click
 * handler bound in initView dismisses on cancel; on confirm it calls the listener first and then
 * dismisses. The overridden getters give the base dialog its size, offset and background.
 */
package com.norrinex.login.view.dialog;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.mvvm.BaseMvvmDialogFragment;
import com.norrinex.login.R;
import com.norrinex.login.databinding.DialogBindPhoneNumberConfirmBinding;
import com.norrinex.login.mvvm.factory.MainViewModelFactory;
import com.norrinex.login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.utils.DisplayUtil;
import com.norrinex.utils.FastClickUtils;

public class BindPhoneNumberConfirmDialog extends BaseMvvmDialogFragment<DialogBindPhoneNumberConfirmBinding, LoginViewModel> {

    private OnConfirmListener listener;

    /**
     * Returns a new dialog on each call rather than a shared one.
     */
    public static BindPhoneNumberConfirmDialog getInstance() {
        return new BindPhoneNumberConfirmDialog();
    }

    @Override
    public Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Needs an attached activity, because getActivity() returns null before the fragment is
        // attached.
        return MainViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    protected int getXAxisOffset() {
        // Converts 38 dp to pixels for the current screen density.
        return DisplayUtil.dip2px(38);
    }

    @Override
    public int getDialogWidth() {
        return 0;
    }

    @Override
    public int getDialogHeight() {
        return 0;
    }

    @Override
    protected int getYAxisOffset() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.dialog_bind_phone_number_confirm;
    }

    @Override
    public int onBindVariableId() {
        return 0;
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

    public class OnClickEventListener {

        public void onClickEvent(View view) {
            if (FastClickUtils.isFastClick()) {
                return;
            }

            int vId = view.getId();

            if (vId == R.id.cancel) {
                dismiss();
            } else if (vId == R.id.improve) {
                // Without a listener the confirm tap is ignored and the dialog stays open.
                if (listener == null) {
                    return;
                }

                // The listener runs before dismiss, so a host that finishes itself in the callback
                // does so while the dialog is still showing.
                listener.onConfirm();

                dismiss();
            }
        }
    }

    /**
     * Returns this so setup calls can be chained; a later call replaces the previous listener.
     */
    public BindPhoneNumberConfirmDialog setOnSelectListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
