/*
 * Binds each DeviceInfoBean to a device row and forwards a tap on that row's unbind button to a
 * listener supplied by the screen. The listener is read at tap time, so it must be set before the
 * first tap.
 */
package com.norrinex.mine.view.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.norrinex.common.adapter.BaseBindAdapter;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ItemMyDeviceListBinding;
import com.norrinex.net.entity.DeviceInfoBean;

public class MineDeviceListAdapter extends BaseBindAdapter<DeviceInfoBean, ItemMyDeviceListBinding> {

    private OnUnbindDeviceListener mOnUnbindDeviceListener;

    public MineDeviceListAdapter(Context activity, ObservableArrayList<DeviceInfoBean> deviceList) {
        super(activity, deviceList);
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.item_my_device_list;
    }

    @Override
    protected void onBindItem(ItemMyDeviceListBinding binding, DeviceInfoBean deviceInfoBean, int pos) {
        binding.setDeviceInfoBean(deviceInfoBean);
        // The lambda captures this row's bean, so the listener receives the device that was bound
        // at this position.
        binding.unbind.setOnClickListener(view -> mOnUnbindDeviceListener.unbindDevice(deviceInfoBean));
    }

    public interface OnUnbindDeviceListener{
        void unbindDevice(DeviceInfoBean deviceInfoBean);
    }

    public void setOnUnbindDeviceListener(OnUnbindDeviceListener onUnbindDeviceListener) {
        mOnUnbindDeviceListener = onUnbindDeviceListener;
    }
}
