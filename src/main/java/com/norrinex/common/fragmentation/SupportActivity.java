package com.norrinex.common.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Activity 端的 Fragment 管理：装载根 Fragment、统一的返回键处理
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * 在 containerId 指定的容器里装载（替换为）根 Fragment
     *
     * @param containerId    容器 id
     * @param toFragment     要显示的 Fragment
     * @param addToBackStack 是否加入回退栈
     * @param allowAnim      是否使用切换动画
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        FragmentHelper.loadRootFragment(getSupportFragmentManager(), containerId, toFragment, addToBackStack, allowAnim);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * 返回键：有回退栈时出栈，否则关闭当前页面；子类可重写
     */
    public void onBackPressedSupport() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }
}
