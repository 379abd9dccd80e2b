/*
 * Dialog for an app update. The constructor inflates a fixed layout and caches five of its views.
 * Callers fill the text with setContent and attach the click handler. While downloading, progress
 * values lock the button until setButtonText unlocks it. dismissSafely closes the dialog only when
 * it is showing and its host activity is not finishing.
 */
package com.norrinex.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrinex.common.R;

/**
 * 应用更新对话框：版本、大小、更新说明、"立即更新"按钮和下载进度
 * DownloadManager fills it and drives its button and progress.
 */
public class UpdateDialog extends Dialog {

    private final Activity mActivity;
    private final TextView mVersionName;
    private final TextView mSize;
    private final TextView mDescription;
    private final ProgressBar mProgressBar;
    private final TextView mUpdateButton;

    public UpdateDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
        // Must run before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_update);
        // Transparent window background, so only the layout's own shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mVersionName = findViewById(R.id.update_version_name);
        mSize = findViewById(R.id.update_size);
        mDescription = findViewById(R.id.update_description);
        mProgressBar = findViewById(R.id.update_progress);
        mUpdateButton = findViewById(R.id.update_button);
    }

    /**
     * @param forced 强制更新时不能取消
     */
    public void setContent(String versionName, String size, String description, boolean forced) {
        // Version and size are inserted into format strings from resources, so the wording around
        // them lives in the string file.
        mVersionName.setText(getContext().getString(R.string.update_version_name, versionName));
        mSize.setText(getContext().getString(R.string.update_size, size));
        mDescription.setText(description);
        // Cancelling with the back key and with an outside touch both follow the same flag; forced
        // set to true disables both.
        setCancelable(!forced);
        setCanceledOnTouchOutside(!forced);
    }

    public void setButtonTextColor(int color) {
        mUpdateButton.setTextColor(color);
    }

    public void setOnUpdateClickListener(View.OnClickListener listener) {
        mUpdateButton.setOnClickListener(listener);
    }

    /**
     * 显示下载进度（0-100），下载中按钮不可点
     */
    public void setProgress(int progress) {
        // Each call shows the bar and disables the button, so the first progress value switches
        // the dialog into download mode. For example, 42 sets the bar to 42 and formats 42 into
        // the downloading text.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(progress);
        mUpdateButton.setEnabled(false);
        mUpdateButton.setText(getContext().getString(R.string.update_downloading, progress));
    }

    /**
     * 换按钮文字并恢复可点（下载完成或失败后）
     */
    public void setButtonText(int resId) {
        // Re-enables the button that setProgress disabled, so it can be clicked again.
        mUpdateButton.setEnabled(true);
        mUpdateButton.setText(resId);
    }

    /**
     * 页面已关闭时不再操作窗口
     */
    public void dismissSafely() {
        // Both conditions must hold: a dialog that is already hidden, or one whose host is
        // finishing, is left untouched.
        if (isShowing() && !mActivity.isFinishing()) {
            dismiss();
        }
    }
}
