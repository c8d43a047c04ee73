/*
 * Shows one newspaper's subscription detail, loaded by its id, and lets the user pick a billing
 * period before buying or sharing. initViews injects the presenter and the params factory through
 * SubscribeComponent, reads NEWS_ID from the arguments and wires the buy button. initData uses
 * those injected objects and newsId, so it must run after initViews; it starts the load and wires
 * the share button and the four period tabs. The presenter answers through the SubscribeDetailView
 * callbacks: onNewsPaperDetailLoaded stores the newspaper and fills the views. The buy and share
 * handlers later read the stored newspaper and periodType.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.ShareManager;
import cn.bradevan.news.presenter.NewsPaperDetailRequest;
import cn.bradevan.news.ui.home.fragment.ShareFragment;
import cn.bradevan.news.ui.subscribe.contract.SubscribeDetailContract;
import cn.bradevan.news.ui.subscribe.di.SubscribeComponent;
import cn.bradevan.news.ui.subscribe.di.SubscribeModule;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.ToastUtil;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.NewsPaperDetail;

import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_newspaper_detail,hideTitleBar = true)
public class NewsPagerDetailFragment extends BaseFragment implements SubscribeDetailContract.SubscribeDetailView {

    /***
     * 分享
     */
    @Bind(R.id.rl_my_order_share)
    RelativeLayout mShareRL;

    @Bind(R.id.tv_paper_detail_logo)
    ImageView mLogoIV;

    @Bind(R.id.tv_paper_detail_content)
    TextView mContentTV;

    @Bind(R.id.tv_paper_detail_subname)
    TextView mSubNameTV;

    @Bind(R.id.tv_nepaper_detail_sales)
    TextView mSalesTV;

    @Bind(R.id.tv_paper_detail_name)
    TextView mNameTV;

    @Bind(R.id.price_newspaper_detail)
    TextView mPriceTV;

    @Bind(R.id.iv_my_order_buy)
    TextView mBuyIV;

    /** 日 月 季度 年 tab*/
    @Bind(R.id.tv_news_detail_day) TextView mDayIV;
    @Bind(R.id.tv_news_detail_month)   TextView mMonthIV;
    @Bind(R.id.tv_news_detail_quarter)   TextView mQuarterIV;

    @Bind(R.id.tv_news_detail_year)
    TextView mYearIV;

    /**
     * The inject call in initViews fills this field and apiParams, so both are null until
     * initViews has run.
     */
    @Inject
    NewsPaperDetailRequest presenter;
    @Inject
    ParamsFactory apiParams;

    /**
     * Holds the selected tab's period and starts as "day", matching the tab that is first assumed
     * selected. onBuyClick passes it on under the key "type".
     */
    private String periodType = "day";
    private long newsId;

    /**
     * Stays null until onNewsPaperDetailLoaded runs. showShareDialog checks for that case;
     * onBuyClick does not.
     */
    private NewsPaperDetail.NewspaperEntity newspaper;

    /**
     * A null bundle becomes an empty one, so getArguments() is non-null. Without NEWS_ID in the
     * bundle, though, newsId reads as 0.
     */
    public static NewsPagerDetailFragment newInstance(Bundle bundle){
        NewsPagerDetailFragment fragment = new NewsPagerDetailFragment();
        fragment.setArguments(bundle==null?new Bundle():bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        CbmdApplication application = (CbmdApplication) getActivity().getApplication();
        RemoteComponent component = application.getRemoteComponent();
        // Builds the subscribe component on top of the application's RemoteComponent and injects
        // this fragment. The module receives this fragment as the view, so load results come back
        // to the callbacks below.
        SubscribeComponent.builder().remoteComponent(component).subscribeModule(new SubscribeModule(getContext(),this)).build().inject(this);
        setTitleText("订阅详情");

        // Bundle.getLong returns 0 when the key is absent, so a missing id leads to a request for
        // newspaperId "0".
        newsId = getArguments().getLong("NEWS_ID");

        mBuyIV.setOnClickListener(v -> onBuyClick(v));
    }

    /**
     * Passes the loaded newspaper and the chosen period on. If the tap comes before the detail loads,
     * newspaper is still null and null is what gets passed.
     */
    final void onBuyClick(View view){
        if (ShareManager.getInstance().isLoggedIn(getContext())){
            Bundle bundle = new Bundle();
             bundle.putParcelable("newspaper",newspaper);
             bundle.putString("type", periodType);
            Navigator.openSubscribeWithBundle(getContext(),0,bundle);
        }else {
            Navigator.openLogin(getContext());
        }
    }

    @Override
    public void initData() {
        /** 获取订阅详情报纸*/
        Map map = apiParams.createParams();
        // The id is sent as a string parameter; for example, newsId 42 becomes "42" in the request
        // map.
        map.put("newspaperId",""+newsId);
        presenter.loadNewsPaperDetail(map);

        // The share row is hidden as soon as the load starts, although its click listener is still
        // attached.
        mShareRL.setVisibility(View.GONE);
        mShareRL.setOnClickListener(v -> onShareClick(v));
        mDayIV.setOnClickListener(v -> onDayClick(v));
        mMonthIV.setOnClickListener(v -> onMonthClick(v));
        mQuarterIV.setOnClickListener(v -> onQuarterClick(v));
        mYearIV.setOnClickListener(v -> onYearClick(v));
    }

    final void onShareClick(View view){
        showShareDialog();
    }

    final void onDayClick(View view){
        // Each tab handler updates periodType, then resets all four tabs to gray, then marks its
        // own tab red. Resetting after the red step would undo the highlight.
        periodType = "day";
        resetPeriodTabs();
        mDayIV.setBackgroundResource(R.drawable.btn_newspaper_detail_red);
    }

    final void onMonthClick(View view){
        periodType = "month";
        resetPeriodTabs();
        mMonthIV.setBackgroundResource(R.drawable.btn_newspaper_detail_red);
    }

    final void onQuarterClick(View view){
        periodType = "quarter";
        resetPeriodTabs();
        mQuarterIV.setBackgroundResource(R.drawable.btn_newspaper_detail_red);
    }

    /**
     * Sharing is refused with a toast until the loaded detail has stored the newspaper.
     */
    private void showShareDialog(){
        // The dialog is created even when it is not shown. Only the stored newsId is handed to it,
        // not the newspaper itself.
        ShareFragment shareFragment = ShareFragment.newInstance(null);
        if (newspaper != null){
            shareFragment.setNewsId(newsId);
            shareFragment.show(getChildFragmentManager(), shareFragment.getTag());
        }else {
            ToastUtil.showMessage(getActivity(), "获取新闻失败");
        }
    }

    void onYearClick(View view){
        periodType = "year";
        resetPeriodTabs();
        mYearIV.setBackgroundResource(R.drawable.btn_newspaper_detail_red);
    }

    // resets all period tabs to the unselected background
    public void resetPeriodTabs(){
        mDayIV.setBackgroundResource(R.drawable.btn_newspaper_detail_gray);
        mMonthIV.setBackgroundResource(R.drawable.btn_newspaper_detail_gray);
        mQuarterIV.setBackgroundResource(R.drawable.btn_newspaper_detail_gray);
        mYearIV.setBackgroundResource(R.drawable.btn_newspaper_detail_gray);
    }

    @Override
    public void onNewsPaperDetailLoaded(NewsPaperDetail paper) {

        // The entity is stored before the views are filled, so the buy and share handlers see it
        // from here on.
        newspaper = paper.getNewspaper();
        AppLog.log(paper.toString());
        mNameTV.setText(newspaper.getName());
        mSubNameTV.setText(newspaper.getName());
        mPriceTV.setText(""+newspaper.getMoney());
        // For example, a sales count of 120 renders as "已订购120份".
        mSalesTV.setText("已订购" + newspaper.getSales() +"份");
        mContentTV.setText(newspaper.getContent());
        ImageLoader.load(getContext(),newspaper.getPic(),mLogoIV);

        // hideLoading runs only on a successful load; onRequestFinished takes the error path
        // instead.
        hideLoading();
    }

    @Override
    public void onRequestFinished() {
        showError();
    }
}
