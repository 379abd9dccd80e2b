/*
 * Shows a fragment in a container through one replace transaction, for either an activity's or a
 * fragment's FragmentManager. The fragment's class name serves as both its tag and its back stack
 * entry name.
 */
package com.norrinex.common.fragmentation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * SupportActivity 与 SupportFragment 共用的 Fragment 事务
 */
final class FragmentHelper {

    private FragmentHelper() {
    }

    static void loadRootFragment(FragmentManager fragmentManager, int containerId, SupportFragment toFragment,
                                 boolean addToBackStack, boolean allowAnim) {
        String tag = toFragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (allowAnim) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(containerId, toFragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // 选择器等回调可能在状态保存之后到达
        transaction.commitAllowingStateLoss();
    }
}
