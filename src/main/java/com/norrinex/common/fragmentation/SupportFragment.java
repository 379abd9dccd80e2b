package com.norrinex.common.fragmentation;

import androidx.fragment.app.Fragment;

/**
 * Fragment 端的 Fragment 管理：在自身布局的容器里装载子 Fragment
 */
public class SupportFragment extends Fragment {

    /**
     * 在 containerId 指定的容器里装载（替换为）根子 Fragment
     *
     * @param containerId    本 Fragment 布局中的容器 id
     * @param toFragment     要显示的子 Fragment
     * @param addToBackStack 是否加入回退栈
     * @param allowAnim      是否使用切换动画
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        FragmentHelper.loadRootFragment(getChildFragmentManager(), containerId, toFragment, addToBackStack, allowAnim);
    }
}
