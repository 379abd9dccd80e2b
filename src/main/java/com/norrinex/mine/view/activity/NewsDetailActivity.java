/*
 * Activity showing one message in full. It reads the MyMsgDetailBean passed by MyNewsActivity,
 * puts its notice id on MineMainViewModel, and requests the message. The observer copies the
 * returned title, publish time and content into observable fields, which the layout reads through
 * the bound mineMainViewModel variable.
 */
package com.norrinex.mine.view.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.mine.BR;
import com.norrinex.mine.R;
import com.norrinex.mine.databinding.ActivityMyNewsShowBinding;
import com.norrinex.mine.mvvm.factory.MainViewModelFactory;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.net.entity.MyMsgDetailBean;
import com.norrinex.net.entity.MyNewShowBean;
import com.norrinex.utils.constants.KeyConstants;
import com.norrinex.utils.constants.RouteConstants;

@Route(path = RouteConstants.MineRouteConstants.ROUTE_NEWS_DETAIL_ACTIVITY)
public class NewsDetailActivity extends BaseMvvmActivity<ActivityMyNewsShowBinding, MineMainViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_news_show;
    }

    @Override
    public int onBindVariableId() {
        // The layout reads title, publish time and content from the bound view model.
        return BR.mineMainViewModel;
    }

    @Override
    public Class<MineMainViewModel> onBindViewModel() {
        return MineMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getMyMsgDetailLiveEvent().observe(this, new Observer<MyNewShowBean>() {
            @Override
            public void onChanged(MyNewShowBean bean) {
                // Each field is copied separately, because the layout binds to these observables
                // rather than to the bean.
                mViewModel.getTitle().set(bean.getTitle());
                mViewModel.getPublishTime().set(bean.getPublishTime());
                mViewModel.getNoticeContent().set(bean.getNoticeContent());
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
    }

    @Override
    public void initData() {
        // Requires the MY_NEWS_DETAIL extra. The notice id must be set before getNewInfo is
        // called.
        MyMsgDetailBean myMsgDetailBean = getIntent().getParcelableExtra(KeyConstants.MY_NEWS_DETAIL);
        mViewModel.getNoticeId().set(myMsgDetailBean.getNoticeId());
        mViewModel.getNewInfo();
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.my_news);
    }
}
