/*
 * Activity for binding a new device by scanning a code. The add button runs a camera-permission
 * check. If permission is granted, or the platform is older than Android 6.0, the check opens the
 * scan screen. The scan result comes back as an event whose text is cut down to a device number
 * and handed to the shared MineMainViewModel. When the view model signals a successful add, the
 * activity navigates to the hypertension main screen and closes itself.
 */
package com.norrinex.mine.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.event.common.BaseActivityEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ActivityDeviceAddBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouteConstants.MineRouteConstants.ROUTE_MINE_DEVICE_ADD_ACTIVITY)
public class DeviceAddActivity extends BaseMvvmActivity<ActivityDeviceAddBinding, MineMainViewModel> {

    /**
     * Counts calls to checkPermission; the first call asks the system directly, and later calls
     * show an explanatory dialog first.
     */
    private int times = 0;

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores it and re-runs
     * the whole check.
     */
    private final int REQUEST_CAMERA_PERMISSION = 0;

    @Override
    public int onBindLayout() {
        return R.layout.activity_device_add;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MineMainViewModel> onBindViewModel() {
        return MineMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Fires after mViewModel.addDevice succeeds.
        mViewModel.getDeviceAddLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                ARouter.getInstance().build(RouteConstants.MainRouteConstants.ROUTE_HYPERTENSION_MAIN_ACTIVITY).navigation(DeviceAddActivity.this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // The activity finishes only in onArrival, after navigation has reached
                        // its target, so it is not closed if the route fails.
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
        mBinding.setOnClickEventListener(new DeviceAddActivity.OnClickEventListener());
    }

    @Override
    public void initData() {
        // MyDeviceActivity sets this extra to true. Launches without the extra hide the back
        // button, using INVISIBLE so the toolbar layout keeps its space.
        if (getIntent().getBooleanExtra(KeyConstants.SHOW_BIND_DEVICE_BACK, false)) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public <T> void onEvent(BaseActivityEvent<T> event) {
        super.onEvent(event);
        // scan result: the device number follows the last '='
        if (event.getCode() == KeyConstants.SWEEP_RESULT_CODE) {
            String deviceInfo = (String) event.getData();
            // If the text has no '=', lastIndexOf returns -1, so the substring starts at 0 and the
            // whole text is used. For example, "id=A1=B2" yields "B2".
            String deviceNo = deviceInfo.substring(deviceInfo.lastIndexOf("=") + 1, deviceInfo.length());
            mViewModel.getDeviceNo().set(deviceNo);
            // The device number must be stored in the view model before addDevice runs.
            mViewModel.addDevice(this);
        }
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.add_new_device);
    }

    @Override
    public void initListener() {

    }

    public class OnClickEventListener {
        public void onClickEvent(View view) {
            // Drops repeated taps within FastClickUtils' interval, so a double tap cannot start
            // two permission requests or scan screens.
            if (FastClickUtils.isFastClick()) {
                return;
            }

            if (view.getId() == R.id.add_right_now) {
                checkPermission();
            }
        }
    }


    private void checkPermission() {

        // Incremented before any branch, so the count includes checks made after a permission
        // result.
        times++;

        final List<String> permissionsList = new ArrayList<>();
        // Runtime permissions exist only from API 23. Below that, the else branch goes straight to
        // scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }

            if (permissionsList.size() != 0) {
                // On the first attempt the system prompt is shown. Once the user has declined,
                // each later check shows a dialog offering to ask again or cancel.
                if (times == 1) {
                    requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CAMERA_PERMISSION);
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(this).setCancelable(true)
                            .setTitle("提示").setMessage("获取不到授权，扫一扫功能无法正常使用，请允许APP获取权限！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CAMERA_PERMISSION);
                            }

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling closes the whole add-device screen, not just the dialog.
                            finish();
                        }
                    }).create();
                    alertDialog.show();

                }
            } else {

                // Camera permission is already held, so the scanner opens; its result returns
                // through onEvent.
                ARouter.getInstance().build(RouteConstants.MineRouteConstants.ROUTE_MINE_SWEEP_CODE_ACTIVITY).navigation();
            }
        } else {

            ARouter.getInstance().build(RouteConstants.MineRouteConstants.ROUTE_MINE_SWEEP_CODE_ACTIVITY).navigation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-running the check after every result either opens the scanner if permission was
        // granted or, since times is now at least 2, shows the retry dialog.
        checkPermission();
    }


}
