/*
 * Shows one news item in two ways: a web view loads the item's page by id, and a presenter fetches
 * the item's detail to fill native views for title, picture, text, counts and related items.
 * initViews injects the presenter and parameter factory, reads the id from the arguments and
 * starts the page load. initData wires the list, click and touch handlers, then sends the first
 * detail request through onRetry. The presenter answers through the ContentDataSource callbacks:
 * onSuccess fills the views and onFailure shows the error state. Like and unlike share the
 * hasReacted flag, which a tap or a reaction already stored in NewsActionManager sets, after which
 * neither button responds.
 */
package cn.bradevan.news.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.NewsActionManager;
import cn.bradevan.news.presenter.NewsPresenter;
import cn.bradevan.news.ui.home.adapter.HomeDetailAdapter;
import cn.bradevan.news.ui.home.callback.content.ContentDataSource;
import cn.bradevan.news.ui.home.inject.ContentModule;
import cn.bradevan.news.ui.home.inject.DaggerHomeDetailComponent;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.ui.widget.DividerDecoration;
import com.example.mylib.ui.widget.ObservableScrollView;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.ToastUtil;
import com.example.mylib.utils.image.ImageLoader;
import com.example.mylib.webx5.X5WebView;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.CustomRemoteBase;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.NewsDetail;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.utils.TbsLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 主页内容详情界面
 */
@FragmentLayout(
        layoutId = R.layout.fragment_home_content_detail,
        titleLayout = R.layout.titlebar_news,
        hideTitleBar = false, hasBackButton = true, lightStatusBar = true)
public class HomeContentDetailFragment extends BaseFragment implements ContentDataSource {
    @Bind(R.id.pb_newspaper)
    ProgressBar mProgressBar;

    @Bind(R.id.rl_home_content_root)
    FrameLayout mRootRL;

    @Bind(R.id.wx5_content)
    X5WebView mWebView;

    @Bind(R.id.sl_home_content_container)
    ObservableScrollView mDetailSL;

    @Bind(R.id.rl_home_content_ext)
    RelativeLayout mExtRL;

    @Bind(R.id.tv_home_content_comment)
    TextView mCommentTV;

    @Bind(R.id.tv_news_like)
    TextView mLikeCountTV;
    @Bind(R.id.tv_news_unlike)
    TextView mUnLikeCountTV;
    @Bind(R.id.ll_back)
    LinearLayout mBackLL;
    @Bind(R.id.ll_like_container)
    LinearLayout mLikeCountLL;
    @Bind(R.id.ll_unlike_container)
    LinearLayout mUnLikeCountLL;

    @Bind(R.id.iv_news_like)
    ImageView mLikeIV;

    @Bind(R.id.iv_news_unlike)
    ImageView mUnLikeIV;

    @Bind(R.id.iv_home_content_pic_container)
    RelativeLayout mDetailPicContainer;

    @Bind(R.id.iv_home_content_pic)
    ImageView mDetailPic;

    @Bind(R.id.iv_home_content_title)
    TextView mDetailTitle;

    @Bind(R.id.iv_home_content_date)
    TextView mDetailDate;

    @Bind(R.id.iv_home_content_src)
    TextView mDetailSrc;

    @Bind(R.id.iv_home_content_content)
    TextView mDetailContent;

    @Bind(R.id.iv_home_content_commentlist)
    TextView mDetailCommentList;

    @Bind(R.id.tv_home_label)
    TextView mLabelTV;

    @Bind(R.id.rl_comment_collect)
    RelativeLayout mCommentRL;

    @Bind(R.id.iv_home_content_share)
    ImageView mShareIV;

    @Bind(R.id.iv_home_content_collect)
    ImageView mCollectIV;

    @Bind(R.id.rv_home_content)
    RecyclerView mDetailRV;

    /**
     * Created in initData around newsList, so adapter and fragment share one list and onSuccess
     * only has to add to it and notify.
     */
    private HomeDetailAdapter detailAdapter;

    /**
     * A null bundle becomes an empty one so getArguments is not null in initViews. Without a
     * NEWS_ID entry the id then falls back to -1.
     */
    public static HomeContentDetailFragment newInstance(Bundle args) {
        HomeContentDetailFragment f = new HomeContentDetailFragment();
        if (args == null) {
            args = new Bundle();
        }
        f.setArguments(args);
        return f;
    }

    /**
     * Read once in initViews and used as the key for every request, navigation and stored action;
     * the stored actions take it as a decimal string.
     */
    private long newsId;

    @Inject
    NewsPresenter detailPresenter;

    @Inject
    ParamsFactory paramBuilder;

    /**
     * Stays null until a detail response with a news entity arrives. The like, unlike and share
     * handlers check it before using its counts or text.
     */
    private NewsDetail.NewsEntity newsEntity;

    List<NewsDetail.NewsListEntity> newsList = new ArrayList<>();

    /**
     * Set by the first like or unlike tap, or by onSuccess when a reaction is already stored. It
     * is never reset here, so one fragment allows at most one reaction.
     */
    boolean hasReacted;

    @Override
    protected void initViews() {
        RemoteComponent baseComponent =
                ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();

        // The presenter and paramBuilder exist only after this injection. onRetry and the collect
        // handler, which build request params, depend on it having run.
        DaggerHomeDetailComponent.builder()
                .remoteComponent(baseComponent)
                .contentModule(new ContentModule(getActivity(), this))
                .build()
                .inject(this);

        newsId = getArguments().getLong("NEWS_ID", -1);

        // The web page load starts here, separately from the detail request that initData sends
        // through onRetry.
        loadDetailPage();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Each request gets a fresh map from the factory plus the news id. The result comes back
        // through onSuccess or onFailure.
        Map<String, String> params = paramBuilder.createParams();
        params.put("newsId", newsId + "");

        detailPresenter.loadNewsDetail(params);
    }

    @Override
    protected void initData() {
        // The label preference is read as a String with an empty default, so a missing entry shows
        // an empty label.
        String label = (String) AppPrefs.get(getContext(), "curr_label", "");
        mLabelTV.setText(label);

        mDetailRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mDetailRV.addItemDecoration(
                new DividerDecoration(getContext(), 0));

        detailAdapter = new HomeDetailAdapter(getContext(), newsList);

        mDetailRV.setAdapter(detailAdapter);
        mDetailRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // While the soft keyboard is up, a tap on a related item only closes it. Otherwise
                // position i indexes newsList directly to open that item's detail.
                if (keyboardShown) {
                    hideSoftInput();
                } else {
                    NewsDetail.NewsListEntity listEntity = newsList.get(i);
                    Navigator.openHomeDetail(getContext(), listEntity.getID());
                }
            }
        });

        // The comment count and the comment bar both open the comment list for this id. The
        // comment field calls Navigator.openComment with 0 as its third argument.
        mDetailCommentList.setOnClickListener(this::onCommentListClick);

        mCommentRL.setOnClickListener(this::onCommentsClick);

        mCommentTV.setOnClickListener(this::onCommentClick);

        mBackLL.setOnClickListener(this::onBackClick);

        mCollectIV.setOnClickListener(this::onCollectClick);

        mDetailSL.setOnTouchListener(this::onDetailTouch);

        mDetailSL.setScrollViewListener(this::onDetailScrolled);

        // The first detail request is sent from here by reusing the retry path.
        onRetry();

        mShareIV.setOnClickListener(this::onShareClick);

        mLikeCountLL.setOnClickListener(this::onLikeClick);

        mUnLikeCountLL.setOnClickListener(this::onUnlikeClick);
    }

    final void onCommentListClick(View view){
        Navigator.openCommentList(getContext(), newsId);
    }

    final void onCommentsClick(View view){
        Navigator.openCommentList(getContext(), newsId);
    }

    final void onCommentClick(View view){
        Navigator.openComment(getContext(), newsId, 0);
    }

    final void onBackClick(View view){
        getActivity().finish();
    }

    final void onCollectClick(View view){
        // The filled icon and the local record come before the request, so the icon does not wait
        // for the server. Each tap repeats all three steps.
        mCollectIV.setImageResource(R.drawable.ic_collect_press);
        NewsActionManager.getInstance(getContext()).addCollectLike("" + newsId);
        Map<String, String> params = paramBuilder.createParams();
        params.put("newsId", newsId + "");

        detailPresenter.collectNews(params);
    }

    /**
     * Returning true consumes the touch, so the tap that closes the keyboard does not reach the
     * scroll view. Otherwise the event passes through.
     */
    boolean onDetailTouch(View view, MotionEvent motionEvent){
        if (keyboardShown) {
            hideSoftInput();
            return true;
        }
        return false;
    }

    /**
     * Any scroll movement hides the keyboard, whatever the offsets.
     */
    void onDetailScrolled(ObservableScrollView observer,
                                  int l, int t, int oldl, int oldt) {
        hideSoftInput();
    }

    final void onShareClick(View view){
        showShareDialog();
    }

    final void onLikeClick(View view){
        // The shown count is the loaded count plus one, so 12 up votes display as 13. newsEntity's
        // own count is not changed.
        if (!hasReacted) {
            mLikeIV.setImageResource(R.drawable.ic_like_press);
            NewsActionManager.getInstance(getContext()).addLike("" + newsId);
            if (newsEntity != null) {
                mLikeCountTV.setText("" + (newsEntity.getUpNums() + 1));
            }
            hasReacted = true;
        }
    }

    /**
     * Mirrors onLikeClick for down votes and the unlike store. Because both handlers share
     * hasReacted, liking blocks unliking and the reverse.
     */
    private void onUnlikeClick(View view) {
        if (!hasReacted) {
            mUnLikeIV.setImageResource(R.drawable.ic_unlike_press);
            NewsActionManager.getInstance(getContext()).addUnlike(newsId + "");
            if (newsEntity != null) {
                mUnLikeCountTV.setText((newsEntity.getDownNums() + 1) + "");
            }
            hasReacted = true;
        }
    }

    private void showShareDialog() {
        ShareFragment shareFragment = ShareFragment.newInstance(null);

        // The dialog gets the id, title, abstract and first picture only once details have loaded.
        // Before that, only a toast is shown and no dialog opens.
        if (newsEntity != null) {
            shareFragment.setNewsId(newsId);
            shareFragment.setTitle(newsEntity.getTitle());
            shareFragment.setContent(newsEntity.getAbstract());
            shareFragment.setImageUrl(PipeFields.firstField(newsEntity.getPics()));
            shareFragment.show(getChildFragmentManager(), shareFragment.getTag());
        } else {
            ToastUtil.show(getActivity(), "获取新闻失败");
        }
    }

    @Override
    public void onSuccess(NewsDetail newsDetail) {
        // With no news entity in the response nothing is filled, but the loading state still ends
        // at the bottom.
        newsEntity = newsDetail.getNews();
        if (newsEntity != null) {
            String dropPic = PipeFields.firstField(newsEntity.getPics());
            // TextUtils.isEmpty treats both null and an empty string as no picture and hides the
            // whole picture container.
            if (!TextUtils.isEmpty(dropPic)) {
                mDetailPicContainer.setVisibility(View.VISIBLE);
                ImageLoader.load(getContext(), dropPic, mDetailPic);
            } else {
                mDetailPicContainer.setVisibility(View.GONE);
            }
            mDetailDate.setText(newsEntity.getReleaseTime());
            mDetailSrc.setText(newsEntity.getSources());
            Spanned spanned = Html.fromHtml(newsEntity.getContent());
            // The size preference is kept as a string in sp units with 16 as the default. A stored
            // value that Float.parseFloat cannot read throws a NumberFormatException here.
            String textSize = (String) AppPrefs.get(
                    getActivity().getApplicationContext(), "text_size", "16");
            mDetailContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(textSize));
            mDetailContent.setText(spanned);
            mDetailTitle.setText(newsEntity.getTitle());
            // Related items are appended to the list the adapter already holds, then the adapter
            // is told to redraw.
            newsList.addAll(newsDetail.getNewsList());
            detailAdapter.notifyDataSetChanged();
            mDetailCommentList.setText("" + newsEntity.getCommentNums());

            // Server counts are shown first. They are overwritten below with count plus one when a
            // reaction is stored, matching what the tap handlers show.
            mLikeCountTV.setText((newsEntity.getUpNums() + ""));
            mUnLikeCountTV.setText((newsEntity.getDownNums() + ""));

            NewsActionManager newsActionManager = NewsActionManager.getInstance(getContext());

            boolean isCollected = newsActionManager.isCollected("" + newsId);

            if (isCollected) {
                mCollectIV.setImageResource(R.drawable.ic_collect_press);
            }

            // Stored like and unlike are checked separately. If both are recorded, both icons are
            // filled and both counts raised.
            boolean isLiked = newsActionManager.isLiked("" + newsId);

            boolean isDislike = newsActionManager.isUnliked("" + newsId);

            if (isLiked) {
                mLikeIV.setImageResource(R.drawable.ic_like_press);
                if (newsEntity != null) {
                    mLikeCountTV.setText((newsEntity.getUpNums() + 1) + "");
                    hasReacted = true;
                }
            }

            if (isDislike) {
                mUnLikeIV.setImageResource(R.drawable.ic_unlike_press);
                if (newsEntity != null) {
                    mUnLikeCountTV.setText((newsEntity.getDownNums() + 1) + "");
                    hasReacted = true;
                }
            }
        }
        hideLoading();
    }

    @Override
    public void onSuccess(CommentResult commentResult) {

    }

    @Override
    public void onFailure() {
        // Any failed detail request switches the fragment to the base class's error state.
        showError();
    }

    @Override
    public void onDestroy() {
        // The binder's unbind sets mWebView to null, so this cleanup runs only while the field
        // still holds the view. The web view is detached from its parent and emptied before
        // destroy is called on it.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }

            mWebView.removeAllViews();

            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void loadDetailPage() {
        StringBuffer url = new StringBuffer();

        // The id is appended after whatever buildSiteUrl returns, so a missing argument gives an
        // address ending in -1.
        url.append(new CustomRemoteBase().buildSiteUrl("https://www.newsportal.example/BuildingMaterials/news/index.html?ID="))
                .append(newsId);

        // A max of 100 matches the 0 to 100 progress values the web client reports.
        mProgressBar.setMax(100);
        mProgressBar.setProgressDrawable(
                getResources().getDrawable(R.drawable.def_wx5_progressbar));

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                TbsLog.d("WebView", "title: " + s);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // the bar may already be unbound while the page is still loading
                if (mProgressBar != null) {
                    mProgressBar.setProgress(i);
                }
                // Any progress below 100 keeps the bar visible. Reaching 100 hides it and ends the
                // fragment's loading state.
                if (mProgressBar != null && i != 100) {
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                } else if (mProgressBar != null) {
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    hideLoading();
                }
            }
        });

        WebSettings localSettings = mWebView.getSettings();
        // File access is turned off, while JavaScript, DOM storage, app cache and geolocation are
        // turned on. Cache and database files go into app directories opened with mode 0, which is
        // Context.MODE_PRIVATE.
        localSettings.setAllowFileAccess(false);

        localSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        localSettings.setSupportZoom(true);
        localSettings.setBuiltInZoomControls(true);
        localSettings.setUseWideViewPort(true);
        localSettings.setSupportMultipleWindows(false);
        localSettings.setAppCacheEnabled(true);
        localSettings.setDomStorageEnabled(true); // HTML5 LocalStorage
        localSettings.setJavaScriptEnabled(true);
        localSettings.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no practical limit on the app cache size.
        localSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        localSettings.setAppCachePath(getActivity().
                getDir("appcache", 0).getPath());
        localSettings.setDatabasePath(
                getActivity().getDir("databases", 0).getPath());
        localSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        long t = System.currentTimeMillis();

        mWebView.loadUrl(url.toString());

        // The measured time covers only the loadUrl call itself, not the page load, whose progress
        // arrives through onProgressChanged.
        long l = System.currentTimeMillis() - t;
        TbsLog.d("time-cost", "cost time: " + l);
        // createInstance has to run before getInstance, which otherwise has no instance to return.
        // sync then writes the current cookies to storage.
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().sync();
    }
}
