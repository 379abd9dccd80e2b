/*
 * Registers with ARouter under the mine fragment route, so other modules can obtain the mine tab's
 * root fragment through the IMineProvider interface without referencing this module directly.
 */
package com.norrinex.mine.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.fragmentation.SupportFragment;
import com.norrinex.common.provider.IMineProvider;
import com.norrinex.mine.view.fragment.MineFragment;
import com.norrinex.utils.constants.RouteConstants;

@Route(path = RouteConstants.MineRouteConstants.ROUTE_MINE_FRAGMENT)
public class MineProvider implements IMineProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public SupportFragment getMainMineFragment() {
        // Each call builds a new fragment instead of reusing one.
        return MineFragment.newInstance();
    }
}
