/*
 * Exposes the home screen to other modules through the router: registered at the home-fragment
 * route as an IHomeProvider, it builds a new HomeFragment on each getMainHomeFragment call, and
 * init needs no setup.
 */
package com.norrinex.home.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmFragment;
import com.norrinex.common.provider.IHomeProvider;
import com.norrinex.home.view.fragment.HomeFragment;
import com.norrinex.utils.constants.RouteConstants;

@Route(path = RouteConstants.HomeRouteConstants.ROUTE_HOME_FRAGMENT)
public class HomeProvider implements IHomeProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public BaseMvvmFragment getMainHomeFragment() {
        return HomeFragment.newInstance();
    }
}
