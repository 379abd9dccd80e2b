/*
 * Shows the detail page for a tapped home banner. initData reads the banner item that HomeFragment
 * puts in the intent under INFORMATION_DETAIL_CODE, uses its title as the screen title, and
 * renders its HTML remark into the content view. UrlImageParser serves as the image getter for the
 * remark's img tags. The shared HomeMainViewModel and its factory are bound, but nothing is
 * observed from them.
 */
package com.norrinex.home.view.activity;

import android.os.Build;
import android.text.Html;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.home.R;
import com.norrinex.home.databinding.ActivityBannerInformationBinding;
import com.norrinex.home.mvvm.factory.MainViewModelFactory;
import com.norrinex.home.mvvm.viewmodel.HomeMainViewModel;
import com.norrinex.net.entity.BannerInfoBean;
import com.norrinex.utils.UrlImageParser;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

@Route(path = RouteConstants.HomeRouteConstants.ROUTE_BANNER_INFORMATION_ACTIVITY)
public class BannerInformationActivity
        extends BaseMvvmActivity<ActivityBannerInformationBinding, HomeMainViewModel> {

    @Override
    public void initView() {
        // Sets a dark status-bar font, and titleBar moves the toolbar clear of the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).init();
    }

    @Override
    public void initData() {
        BannerInfoBean.DataListBean dataObjBean =getIntent().getParcelableExtra(KeyConstants.INFORMATION_DETAIL_CODE);
        // A missing extra or a null remark returns before setTitle, so the page keeps its layout
        // defaults and no title.
        if (dataObjBean==null){
            return;
        }
        if (dataObjBean.getRemark()==null){
            return;
        }
        String htmlText;
        // Only this exact rule text is stripped from the remark; any other spelling of it stays in
        // the HTML.
        if (dataObjBean.getRemark().contains("img{max-width:400px !important;height:auto}")){
            htmlText=dataObjBean.getRemark().replace("img{max-width:400px !important;height:auto}", "");
        }else {
            htmlText= dataObjBean.getRemark();
        }
        setTitle(dataObjBean.getTitle());
        // ImageLoader is initialized with a default configuration on the application context
        // before the image getter is created.
        ImageLoader.getInstance()
                .init(ImageLoaderConfiguration.createDefault(BaseApplication.getInstance()));
       UrlImageParser urlImageParser=new UrlImageParser(mBinding.content);
        // From API 24 the flags overload is used in legacy mode, and older devices use the
        // three-argument form. Both pass urlImageParser as the image getter and no tag handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.content.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY,urlImageParser,null));
        } else {
            mBinding.content.setText(Html.fromHtml(htmlText,urlImageParser,null));
        }
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int onBindVariableId() {
        // Returns 0, unlike HomeFragment, which returns a generated binding-variable id.
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_banner_information;
    }
    @Override
    public Class<HomeMainViewModel> onBindViewModel() {
        return HomeMainViewModel.class;
    }
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }


}
