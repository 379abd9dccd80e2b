/*
 * Drives the home tab. On first load it reads the saved login, sets the user id on
 * HomeMainViewModel and requests user info, banners and the app version, then reacts to the
 * ViewModel's live events. User info starts a chain: its observer stores device and user data in
 * MMKV and asks for the latest test record. That record's observer asks for today's missions,
 * whose observer refreshes the list and ends the pull-down spinner. Pull-down refresh restarts the
 * chain, and REFRESH_INFO events toggle the unbound-device tip.
 */
package com.norrinex.home.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.event.common.BaseFragmentEvent;
import com.norrinex.common.mvvm.BaseMvvmFragment;
import com.norrinex.home.BR;
import com.norrinex.home.R;
import com.norrinex.home.component.BannerDisplayUtil;
import com.norrinex.home.component.HomeManager;
import com.norrinex.home.databinding.FragmentHomeMainBinding;
import com.norrinex.home.mvvm.factory.MainViewModelFactory;
import com.norrinex.home.mvvm.viewmodel.HomeMainViewModel;
import com.norrinex.home.view.adapter.TodayMissionAdapter;
import com.norrinex.net.entity.AppVersionBean;
import com.norrinex.net.entity.AppVersionRequestBean;
import com.norrinex.net.entity.BannerInfoBean;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.net.entity.NewTestDataBean;
import com.norrinex.net.entity.UserDetailInfoBean;
import com.norrinex.utils.FastClickUtils;
import com.norrinex.utils.SystemUtil;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.hanter.xpulltorefresh.PullToRefreshLayout;
import com.tencent.mmkv.MMKV;

public class HomeFragment extends BaseMvvmFragment<FragmentHomeMainBinding, HomeMainViewModel> {

  /**
   * Wraps the ViewModel's own mission list, so the mission observer only needs
   * notifyDataSetChanged after the ViewModel refills it.
   */
  private TodayMissionAdapter todayMissionAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void initView(View view) {
        mBinding.setOnClickEventListener(new OnClickEventListener());
        todayMissionAdapter= new TodayMissionAdapter(getActivity(), mViewModel.getTodayMissionBean());
        mBinding.todayMissionList.setAdapter(todayMissionAdapter);
        //开启下拉刷新，关闭上拉加载
        mBinding.refresh.setPullDownRefreshEnabled(true);
        mBinding.refresh.setPullUpRefreshEnabled(false);
    }

    @Override
    public void initListener() {
        //刷新接口回调
        mBinding.refresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh(PullToRefreshLayout pullToRefreshLayout) {
            //数据刷新
                mViewModel.getNewTestRecord();
                // Missions are requested here and again by the test-record observer once
                // getNewTestRecord answers, so one pull can load them twice. The spinner stops on
                // the first mission event.
                mViewModel.getTodayMission();
                mViewModel.refreshInfo();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

        });

    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    /**
     * 用来承载Eventbus发送过来的数据
     *
     * @param baseFragmentEvent
     */
    @Override
    public void onEvent(BaseFragmentEvent baseFragmentEvent) {

        switch (baseFragmentEvent.getCode()) {
            // 设备绑定状态
            case KeyConstants.REFRESH_INFO:
            // The event data must be a String device id. Null or empty shows the unbind tip, and
            // any other value hides it.
            String deviceId= (String) baseFragmentEvent.getData();
            if (TextUtils.isEmpty(deviceId)){
                mBinding.tipForUnbind.setVisibility(View.VISIBLE);
            }else {
                mBinding.tipForUnbind.setVisibility(View.GONE);
            }

                break;

            default:

                break;

        }

    }

    @Override
    public void initData() {
        //读取登录用户信息
        LoginResponseBean loginResponseBean=MMKV.defaultMMKV().decodeParcelable(KeyConstants.USER_INFO,LoginResponseBean.class);
        // Reads the login saved under USER_INFO and puts its user id on the ViewModel before any
        // request below is started.
        mViewModel.getUserId().set(loginResponseBean.getUserId());
        //请求个人信息
        mViewModel.getInfo();
        //首页banner
        mViewModel.getBannerInfo();
        //应用版本信息
        AppVersionRequestBean appVersionRequestBean=new AppVersionRequestBean();
        // The version check sent by getAppVersion carries mobile type "0" and the app's version
        // code as a string.
        appVersionRequestBean.setMobileType("0");
        appVersionRequestBean.setVersionNumber(String.valueOf(SystemUtil.getVersionCode(getActivity())));
        mViewModel.getAppVersionRequestBean().set(appVersionRequestBean);
        mViewModel.getAppVersion();
    }

    @Override
    public int onBindVariableId() {
        return BR.homeMainViewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_home_main;
    }

    @Override
    public Class<HomeMainViewModel> onBindViewModel() {
        return HomeMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void initViewObservable() {
        //初始化轮播图
        mViewModel.getGetBannerSingleLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The banner adapter, click delegate and data are all reset each time this event
                // fires.
                initBanner();
            }
        });
        //获取今日任务数据
        mViewModel.getTodayMissionEventLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The adapter already holds the ViewModel's list, so a notify is enough. Ending
                // the refresh here keeps the spinner running until missions, the last link of the
                // chain, arrive.
                todayMissionAdapter.notifyDataSetChanged();
                //手动关闭刷新状态
                mBinding.refresh.completePullDownRefresh();
            }
        });

        mViewModel.getDetailInfoListLiveEvent().observe(this, new Observer<UserDetailInfoBean>() {
            @Override
            public void onChanged(UserDetailInfoBean userDetailInfoBean) {
                // The device id, the whole detail bean and the user id are persisted in MMKV
                // before the device id is put on the ViewModel. The test-record request below is
                // the next link of the chain.
                MMKV.defaultMMKV().encode(KeyConstants.DEVICE_ID,userDetailInfoBean.getBindDeviceId());
                MMKV.defaultMMKV().encode(KeyConstants.USER_DETAIL_INFO,userDetailInfoBean);
                MMKV.defaultMMKV().encode(KeyConstants.USER_ID,userDetailInfoBean.getUserId());
                //首页绑定设备
                mViewModel.getDeviceId().set(String.valueOf(userDetailInfoBean.getBindDeviceId()));
                //获取最近测试记录
                mViewModel.getNewTestRecord();
            }
        });
        //最近测试结果
        mViewModel.getNewTestRecordEventLiveEvent().observe(this, new Observer<NewTestDataBean>() {
            @Override
            public void onChanged(NewTestDataBean newTestDataBean) {
                // Stores the record on the ViewModel, then requests missions, the next link in the
                // chain.
                mViewModel.getNewTestDataBean().set(newTestDataBean);
                //请求今日任务
                mViewModel.getTodayMission();

            }
        });

        //应用升级
        mViewModel.getAppVersionSingleLiveEvent().observe(this, new Observer<AppVersionBean>() {
            @Override
            public void onChanged(AppVersionBean appVersionBean) {
                //版本升级
                HomeManager.getInstance().showUpdateDialog(appVersionBean, getActivity());
            }
        });

    }

    /** 初始化首页轮播图 */
    private void initBanner() {
        // fillBannerItem casts each model to BannerInfoBean.DataListBean, so getBannerInfoBeans
        // must hold only those items or the cast throws ClassCastException.
        mBinding.bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Object model,
                    int position) {
                BannerInfoBean.DataListBean bannerItem = (BannerInfoBean.DataListBean) model;

                //加载轮播图片
                BannerDisplayUtil.displayNetImage(
                        getActivity(), itemView, bannerItem.getBannerImg());
            }
        });
        //点击
        mBinding.bannerGuideContent
                .setDelegate(new BGABanner.Delegate<ImageView, BannerInfoBean.DataListBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView,
                            BannerInfoBean.DataListBean model, int position) {
                        // The tapped item goes as a Parcelable under INFORMATION_DETAIL_CODE, the
                        // key BannerInformationActivity reads in initData.
                        ARouter.getInstance()
                                .build(RouteConstants.HomeRouteConstants.ROUTE_BANNER_INFORMATION_ACTIVITY)
                                .withParcelable(KeyConstants.INFORMATION_DETAIL_CODE,model)
                                .navigation();
                    }
                });
        mBinding.bannerGuideContent.setData(mViewModel.getBannerInfoBeans(),
                mViewModel.getBannerInfoList());


    }

    public class OnClickEventListener {

        /**
         * Taps inside FastClickUtils' fast-click window are ignored. As in HomeMainActivity only
         * the default branch exists, so bound views do nothing until a case for their id is added.
         */
        public void onClickEvent(View view) {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            switch (view.getId()) {

                default:

                    break;

            }

        }


    }

}
