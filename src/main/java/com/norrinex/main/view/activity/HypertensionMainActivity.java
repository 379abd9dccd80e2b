/*
 * Hosts the three-tab main screen. A pager takes its pages from the home, healthy and mine
 * providers, and the tab views follow both swipes and clicks. The screen can also prompt the user
 * to bind a device. Each onResume asks the view model to refresh; when a result arrives, the
 * observer may show the bind dialog and posts the bound device id to the fragments, unless
 * isInitBind is missing. The dialog's answer either opens the device-add screen or finishes all
 * activities. A back press closes the screen only if a second press follows within two seconds.
 */
package com.norrinex.main.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.event.common.BaseActivityEvent;
import com.norrinex.common.event.common.BaseFragmentEvent;
import com.norrinex.common.fragmentation.SupportFragment;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.provider.IHealthyProvider;
import com.norrinex.common.provider.IHomeProvider;
import com.norrinex.common.provider.IMineProvider;
import com.norrinex.common.view.tab.TabView;
import com.norrinex.main.R;
import com.norrinex.main.databinding.ActivityFamilyMainViewBinding;
import com.norrinex.main.mvvm.factory.MainViewModelFactory;
import com.norrinex.main.mvvm.viewmodel.HypertensionMainViewModel;
import com.norrinex.main.view.widget.BindDeviceConfirmDialog;
import com.norrinex.net.entity.LoginResponseBean;
import com.norrinex.utils.ToastUtil;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.norrinex.utils.manager.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：家庭版主界面
 */
@Route(path = RouteConstants.MainRouteConstants.ROUTE_HYPERTENSION_MAIN_ACTIVITY)
public class HypertensionMainActivity extends BaseMvvmActivity<ActivityFamilyMainViewBinding, HypertensionMainViewModel> implements BindDeviceConfirmDialog.OnConfirmListener {

    /**
     * Window in milliseconds for the second back press: a press within 2000 ms of the one that
     * showed the toast finishes the activity.
     */
    private static final long WAIT_TIME = 2000L;
    /**
     * Tab indices; they match the order in which initData adds tabs to mTabViews and the positions
     * that getTabFragment maps to providers.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    private SupportFragment[] mFragments = new SupportFragment[3];
    /**
     * Holds the tab views in pager order. Its size sets the page count and the offscreen limit,
     * and onPageScrolled indexes it by pager position.
     */
    private List<TabView> mTabViews = new ArrayList<>();

    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds. Because it
     * starts at 0, the first press always shows the toast.
     */
    private long TOUCH_TIME = 0;

    // Injected by HypertensionMainActivity$$ARouter$$Autowired
    IHomeProvider iHomeProvider;

    /**
     * Package-private like the other provider fields, so the injector in the same package can
     * assign them. getTabFragment dereferences these fields, so injection must run before the
     * pager asks for pages.
     */
    IHealthyProvider iHealthyProvider;

    IMineProvider iMineProvider;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_family_main_view;
    }

    @Override
    public Class<HypertensionMainViewModel> onBindViewModel() {
        return HypertensionMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The same factory call is used by BindDeviceConfirmDialog, so both build
        // HypertensionMainViewModel through one factory.
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initViewObservable() {
        // Fires for every refresh that getInfo posts, and getInfo runs on each onResume, so the
        // checks below run again each time the screen comes back to the front.
        mViewModel.getRefreshInfoSingleLiveEvent().observe(this, new Observer<LoginResponseBean>() {
            @Override
            public void onChanged(LoginResponseBean responseBean) {
                // When isInitBind is missing, the whole handler stops: no bind prompt and no
                // REFRESH_INFO event for that response.
                if (responseBean.getIsInitBind() == null) {
                    return;
                }

                // The bind prompt shows only when no device id is present and isInitBind is 1, and
                // is not already up (a return to this screen while it shows refreshes again).
                if (TextUtils.isEmpty(responseBean.getBindDeviceId()) && responseBean.getIsInitBind() == 1
                        && !bindDeviceConfirmDialog.isAdded()) {
                    bindDeviceConfirmDialog.show(getSupportFragmentManager(), "bindDeviceConfirmDialog");
                }

                // Sends the bound device id, which may be null or empty, to the fragments under
                // REFRESH_INFO, whether or not the prompt was shown.
                EventBus.getDefault().post(new BaseFragmentEvent<>(KeyConstants.REFRESH_INFO, responseBean.getBindDeviceId()));
            }
        });
    }

    @Override
    public <T> void onEvent(BaseActivityEvent<T> eventWrapper) {
        // Lets other screens switch to the home tab by posting SHOW_HOME_VIEW; any other event
        // code is ignored here.
        if (KeyConstants.SHOW_HOME_VIEW == eventWrapper.getCode()) {
            showTab(FIRST);
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        mBinding.setOnClickEventListener(new OnClickEventListener());

        // Must exist before initListener and the refresh observer run, since both dereference this
        // field without a null check.
        bindDeviceConfirmDialog = BindDeviceConfirmDialog.getInstance();
    }

    @Override
    public void initListener() {
        bindDeviceConfirmDialog.setOnSelectListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, including the first start and the return from the device-add
        // screen opened by onConfirm, so the bind prompt is checked again each time.
        mViewModel.getInfo();
    }

    @Override
    public void initData() {
        mTabViews.add(mBinding.tabHome);
        mTabViews.add(mBinding.tabHealthy);
        mTabViews.add(mBinding.tabMine);

        // With 3 tabs the limit is 2, so the pages on either side stay alive and no tab fragment
        // is torn down when the user switches tabs.
        mBinding.contentViewPager.setOffscreenPageLimit(mTabViews.size() - 1);
        mBinding.contentViewPager.setNoScroll(false);
        mBinding.contentViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mBinding.contentViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends the two tabs on either side of a swipe. For example, at position 0 with
                // offset 0.3, tab 0 gets 0.7 and tab 1 gets 0.3. position + 1 is read only while a
                // following page is partly visible, that is, while the offset is above 0.
                mTabViews.get(position).setXPercentage(1 - positionOffset);
                if (positionOffset > 0) {
                    mTabViews.get(position + 1).setXPercentage(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    /**
     * Bound to the layout in initView; a tab click jumps straight to its page, and clicks on
     * unknown ids do nothing.
     */
    public class OnClickEventListener {
        public void onClickEvent(View view) {
            int id = view.getId();
            if (id == R.id.tab_home) {
                showTab(FIRST);
            } else if (id == R.id.tab_healthy) {
                showTab(SECOND);
            } else if (id == R.id.tab_mine) {
                showTab(THIRD);
            }
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for that
     * position yet, and reuses the held fragment after that. The page count follows mTabViews,
     * which makes 3 pages.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount keeps positions between 0 and 2, the range getTabFragment maps; any other
            // value would give null.
            return getTabFragment(position);
        }

        @Override
        public int getCount() {
            return mTabViews.size();
        }
    }

    /**
     * One instance, created in initView, is reused for every refresh; the isAdded check keeps it
     * from being shown twice.
     */
    private BindDeviceConfirmDialog bindDeviceConfirmDialog;

    /**
     * Runs before the dialog dismisses itself; the flag tells the device-add screen to show its
     * back option.
     */
    @Override
    public void onConfirm() {
        // 跳转绑定
        ARouter.getInstance().build(RouteConstants.MineRouteConstants.ROUTE_MINE_DEVICE_ADD_ACTIVITY)
                .withBoolean(KeyConstants.SHOW_BIND_DEVICE_BACK, true)
                .navigation();
    }

    /**
     * Declining the prompt finishes every activity tracked by ActivityManager, not only this one.
     */
    @Override
    public void onCancel() {
        // 退出应用
        ActivityManager.getInstance().finishAllActivity();
    }

    private void showTab(int index) {
        // Jumps without animation. updateCurrentTab then sets the chosen tab to 1.0 and every
        // other tab to 0.0, so the highlight no longer depends on the scroll callback.
        mBinding.contentViewPager.setCurrentItem(index, false);
        updateCurrentTab(index);
    }

    private void updateCurrentTab(int index) {
        for (int i = 0; i < mTabViews.size(); i++) {
            if (index == i) {
                mTabViews.get(i).setXPercentage(1.0f);
            } else {
                mTabViews.get(i).setXPercentage(0.0f);
            }
        }
    }

    private Fragment getTabFragment(int tab) {
        Fragment fragment = null;
        switch (tab) {
            case FIRST:
                fragment = iHomeProvider.getMainHomeFragment();
                break;

            case SECOND:
                fragment = iHealthyProvider.getMainHealthyFragment();
                break;

            case THIRD:
                fragment = iMineProvider.getMainMineFragment();
                break;
        }
        return fragment;
    }

    @Override
    public void onBackPressedSupport() {
        exitAgain();
    }

    public void exitAgain() {
        // For example, a first press at t=10000 stores 10000 and shows the toast. A press at 11500
        // gives 1500 < 2000 and finishes. A press at 12500 gives 2500, which only restarts the
        // window.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            // Finishes only this activity, unlike onCancel, which finishes every tracked activity.
            finish();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtil.showCustomToast(R.string.press_again_exit);
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        if (mFragments != null) {
            mFragments = null;
        }
    }
}
