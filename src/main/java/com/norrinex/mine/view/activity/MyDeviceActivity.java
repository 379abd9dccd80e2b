/*
 * Activity listing the user's bound devices. initView builds the list adapter over the view
 * model's device list and creates the confirm dialog. initListener then wires them so that an
 * unbind tap on a row opens the dialog with that row's device number. Confirming stores the number
 * in the view model and calls unBind; success posts a SHOW_HOME_VIEW event on the default EventBus
 * and closes the screen. The add button opens DeviceAddActivity with its back button shown.
 */
package com.norrinex.mine.view.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.event.common.BaseActivityEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ActivityMyDeviceBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.mine.view.adapter.MineDeviceListAdapter;
import com.norrinex.mine.view.dialog.UnBindDeviceConfirmDialog;
import com.norrinex.net.entity.DeviceInfoBean;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;

import org.greenrobot.eventbus.EventBus;

@Route(path = RouteConstants.MineRouteConstants.ROUTE_MINE_DEVICE_ACTIVITY)
public class MyDeviceActivity extends BaseMvvmActivity<ActivityMyDeviceBinding, MineMainViewModel> implements UnBindDeviceConfirmDialog.OnConfirmListener {

    /**
     * Created in initView over mViewModel.getDeviceInfoList(), so it shows that same list
     * instance.
     */
    private MineDeviceListAdapter mineDeviceListAdapter;
    /**
     * Calls back into onConfirm once the user confirms an unbind.
     */
    private UnBindDeviceConfirmDialog unBindDeviceConfirmDialog;

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_device;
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
        return MainViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initViewObservable() {
        mViewModel.getMyDeviceListLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The adapter holds the view model's list, so notifying it is enough to redraw
                // after the list has been loaded.
                mineDeviceListAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.getUnBindDeviceLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // broadcast that a device was unbound
                EventBus.getDefault().post(new BaseActivityEvent<>(KeyConstants.SHOW_HOME_VIEW));
                finish();
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
        mBinding.setOnClickEventListener(new MyDeviceActivity.OnClickEventListener());

        // Must run before initListener, which attaches listeners to this adapter and the dialog.
        mineDeviceListAdapter = new MineDeviceListAdapter(this, mViewModel.getDeviceInfoList());
        mBinding.deviceList.setAdapter(mineDeviceListAdapter);
        unBindDeviceConfirmDialog = UnBindDeviceConfirmDialog.getInstance();
    }

    @Override
    public void initListener() {
        unBindDeviceConfirmDialog.setOnSelectListener(MyDeviceActivity.this);

        mineDeviceListAdapter.setOnUnbindDeviceListener(new MineDeviceListAdapter.OnUnbindDeviceListener() {
            @Override
            public void unbindDevice(DeviceInfoBean bean) {
                // Sets the device number before the dialog is shown, so onConfirm receives the
                // number of the row that was tapped.
                unBindDeviceConfirmDialog.setDeviceNo(bean.getDeviceNo());
                unBindDeviceConfirmDialog.show(getSupportFragmentManager(), "UnBindDeviceConfirmDialog");
            }
        });
    }

    @Override
    public void initData() {
        // Both values are set before getMyDeviceList is called; their meaning is defined by the
        // view model's request.
        mViewModel.getEveryPage().set("0");
        mViewModel.getPageNum().set("0");
        mViewModel.getMyDeviceList();
    }

    @Override
    public void onConfirm(String deviceNo) {
        mViewModel.getDeviceNo().set(deviceNo);
        mViewModel.unBind();
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.my_device);
    }

    public class OnClickEventListener {
        public void onClickEvent(View view) {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.btn_back) {
                finish();
            } else if (view.getId() == R.id.add_device) {
                // The SHOW_BIND_DEVICE_BACK flag makes DeviceAddActivity show its back button, so
                // the user can return here.
                ARouter.getInstance().build(RouteConstants.MineRouteConstants.ROUTE_MINE_DEVICE_ADD_ACTIVITY).withBoolean(KeyConstants.SHOW_BIND_DEVICE_BACK, true).navigation();
            }
        }
    }
}
