/*
 * Exposes the healthy module's home fragment to other modules: ARouter registers this class under
 * the healthy-fragment route, and each getMainHealthyFragment call builds a fresh HealthyFragment,
 * while init does no setup.
 */
package com.norrinex.healthy.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.fragmentation.SupportFragment;
import com.norrinex.common.provider.IHealthyProvider;
import com.norrinex.healthy.view.fragment.HealthyFragment;
import com.norrinex.utils.constants.RouteConstants;

@Route(path = RouteConstants.HealthyRouteConstants.ROUTE_HEALTHY_FRAGMENT)
public class HealthyProvider implements IHealthyProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public SupportFragment getMainHealthyFragment() {
        return HealthyFragment.newInstance();
    }
}
