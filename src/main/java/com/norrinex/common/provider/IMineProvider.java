/*
 * Service contract whose only method returns the Mine module's main page as a SupportFragment.
 */
package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norrinex.common.fragmentation.SupportFragment;

/**
 * Mine 模块对外提供的服务（ARouter 按路径取得实现）
 */
public interface IMineProvider extends IProvider {
    SupportFragment getMainMineFragment();
}
