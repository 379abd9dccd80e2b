/*
 * Fills a device-list row's three text views from one DeviceInfoBean. Device type, activation time
 * and measure count are each passed to a TextViewAdapter method. setDeviceInfoBean sets bit 0x1
 * and requests a rebind. executeBindings clears the flags under the lock and rewrites all three
 * views whenever 0x1 or the full-invalidate bit 0x2 is set. No observable is registered, so edits
 * made inside the same bean appear only after the bean is set again or the binding is invalidated.
 */
package com.norrinex.mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.mine.BR;
import com.norrinex.mine.R;

public class ItemMyDeviceListBindingImpl extends ItemMyDeviceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // unbind has no binding expression and is located by id into slot 4.
        sViewsWithIds.put(R.id.unbind, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMyDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 to 3 are tagged views and 4 is unbind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so invalidateAll forces the three views to be
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // deviceInfoBean is the only recognised variable. Other ids return false.
        if (BR.deviceInfoBean == variableId) {
            setDeviceInfoBean((com.norrinex.net.entity.DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInfoBean(@Nullable com.norrinex.net.entity.DeviceInfoBean DeviceInfoBean) {
        this.mDeviceInfoBean = DeviceInfoBean;
        synchronized(this) {
            // Bit 0x1 is set even when the same bean is passed again, so the views are refreshed
            // from the bean's current getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceInfoBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceInfoBeanMeasureCount = null;
        // With a null bean these defaults reach the adapters unchanged: device type 0 and null for
        // both strings.
        int deviceInfoBeanDeviceType = 0;
        java.lang.String deviceInfoBeanActivationTime = null;
        com.norrinex.net.entity.DeviceInfoBean deviceInfoBean = mDeviceInfoBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (deviceInfoBean != null) {
                    // read deviceInfoBean.measureCount
                    deviceInfoBeanMeasureCount = deviceInfoBean.getMeasureCount();
                    // read deviceInfoBean.activationTime
                    deviceInfoBeanActivationTime = deviceInfoBean.getActivationTime();
                    // read deviceInfoBean.deviceType
                    deviceInfoBeanDeviceType = deviceInfoBean.getDeviceType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three adapters are called together on every matching pass, even when only one
            // value changed.
            com.norrinex.common.adapter.TextViewAdapter.deviceName(this.mboundView1, deviceInfoBeanDeviceType);
            com.norrinex.common.adapter.TextViewAdapter.bindDate(this.mboundView2, deviceInfoBeanActivationTime);
            com.norrinex.common.adapter.TextViewAdapter.detectionTimes(this.mboundView3, deviceInfoBeanMeasureCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
