/*
 * Route path strings, grouped by feature into nested interfaces for login, main, home, healthy and
 * mine screens. Each path has two segments, a feature group and a screen name, and interface
 * fields are implicitly public static final, so callers reach them as
 * RouteConstants.LoginRouteConstants.ROUTE_LOGIN_ACTIVITY and similar.
 */
package com.norrinex.utils.constants;

public class RouteConstants {

    /**
     * All three login paths share the first segment /login.
     */
    public interface LoginRouteConstants {

        String ROUTE_LOGIN_ACTIVITY = "/login/LoginActivity";

        String ROUTE_BIND_PHONE_NUMBER_ACTIVITY = "/login/BindPhoneNumberActivity";

        String ROUTE_PRIVATE_INFORMATION_ACTIVITY = "/login/PrivateInformationActivity";

    }

    public interface MainRouteConstants{

        String ROUTE_HYPERTENSION_MAIN_ACTIVITY = "/main/HypertensionMainActivity";

    }

    public interface HomeRouteConstants{

        String ROUTE_HOME_FRAGMENT = "/home/HomeFragment";

        String ROUTE_BANNER_INFORMATION_ACTIVITY = "/home/BannerInformationActivity";

    }

    public interface HealthyRouteConstants{

        String ROUTE_HEALTHY_FRAGMENT = "/healthy/HealthyFragment";

        String ROUTE_HEALTHY_PROPOSAL_ACTIVITY = "/healthy/HealthyProposalActivity";

        /**
         * The path ends in HistoricalDataActivity, not in the name used by the constant, so the
         * string must be used as written.
         */
        String ROUTE_HEALTHY_HISTORICAL_DATA_ACTIVITY = "/healthy/HistoricalDataActivity";

    }
    
    public interface MineRouteConstants{

        String ROUTE_MINE_FRAGMENT = "/mine/MineFragment";

        String ROUTE_MINE_HEALTH_RECORDS_ACTIVITY = "/mine/HealthRecordsActivity";

        String ROUTE_MINE_SETTING_ACTIVITY = "/mine/MineSettingActivity";

        String ROUTE_MINE_MY_NEWS_ACTIVITY = "/mine/MyNewsActivity";

        String ROUTE_MINE_SWEEP_CODE_ACTIVITY = "/mine/MineSweepCodeActivity";

        /**
         * The name lacks the MINE_ prefix, yet the path still sits under /mine.
         */
        String ROUTE_NEWS_DETAIL_ACTIVITY = "/mine/NewsDetailActivity";

        String ROUTE_MINE_DEVICE_ACTIVITY = "/mine/MineDeviceActivity";

        String ROUTE_MINE_DEVICE_ADD_ACTIVITY = "/mine/MineDeviceAddActivity";



    }


}
