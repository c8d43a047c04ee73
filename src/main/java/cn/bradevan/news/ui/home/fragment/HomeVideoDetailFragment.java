/*
 * Shows one video news item with a player, its title and date, like, unlike, collect, share and
 * comment controls, and a list of related items. initViews reads NEWS_ID, hides the system bars,
 * shifts the player's top box below the status bar and injects newsService and requestParams.
 * initData then uses both to request the detail and wire the click handlers. The detail arrives in
 * onSuccess(NewsDetail), which fills the views, restores the collect, like and unlike marks stored
 * through NewsActionManager, builds the related list and starts playback. Lifecycle callbacks
 * forward to the player and manage the wake lock, and hasVoted allows one like or unlike per
 * fragment instance.
 */
package cn.bradevan.news.ui.home.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.NewsActionManager;
import cn.bradevan.news.presenter.NewsPresenter;
import cn.bradevan.news.ui.home.adapter.HomeDetailAdapter;
import cn.bradevan.news.ui.home.callback.content;
import cn.bradevan.news.ui.home.inject.ContentModule;
import cn.bradevan.news.ui.home.inject.DaggerHomeDetailComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dou361.ijkplayer.bean.VideoijkBean;
import com.dou361.ijkplayer.widget.PlayerView;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.ui.widget.DividerDecoration;
import com.example.mylib.utils.ToastUtil;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.NewsDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 视频详情页面
 */
@FragmentLayout(layoutId = R.layout.fragment_home_video_detail, hideTitleBar = false, lazyLoad = true)
public class HomeVideoDetailFragment extends BaseFragment implements content.ContentDataSource {

    @Inject
    NewsPresenter newsService;
    @Inject
    ParamsFactory requestParams;
    @Bind(R.id.ll_topic_detail_root)
    RelativeLayout mTopicDetailRootLL;
    @Bind(R.id.iv_home_content_share)
    ImageView mShareIV;
    @Bind(R.id.view_comment_container)
    View mCommentContainerView;
    @Bind(R.id.iv_home_content_collect)
    ImageView mCollectIV;
    @Bind(R.id.ll_like_container)
    LinearLayout mLikeCountLL;
    @Bind(R.id.ll_unlike_container)
    LinearLayout mUnLikeCountLL;
    @Bind(R.id.tv_news_like)
    TextView mLikeCountTV;
    @Bind(R.id.tv_news_unlike)
    TextView mUnLikeCountTV;
    @Bind(R.id.iv_news_like)
    ImageView mLikeIV;
    @Bind(R.id.iv_news_unlike)
    ImageView mUnLikeIV;
    @Bind(R.id.rv_home_video)
    RecyclerView mDetailRV;
    @Bind(R.id.iv_home_content_commentlist)
    TextView mDetailCommentList;
    @Bind(R.id.rl_comment_collect)
    RelativeLayout mCommentRL;
    @Bind(R.id.rl_home_content_ext)
    RelativeLayout mExtRL;
    @Bind(R.id.tv_home_content_comment)
    TextView mCommentTV;
    @Bind(R.id.iv_home_video_date)
    TextView mDateTV;
    @Bind(R.id.iv_home_video_browse_times)
    TextView mBrowseTimesTV;
    @Bind(R.id.iv_home_video_title)
    TextView mTitleTV;

    private List<VideoijkBean> playList;
    /**
     * Stays null until the first detail arrives, which is why every lifecycle callback checks it
     * before forwarding.
     */
    private PlayerView playerView;
    private View decorView;

    /**
     * Replaced by the list from each detail reply; the related-list click handler indexes into
     * whichever list is current.
     */
    List<NewsDetail.NewsListEntity> newsList = new ArrayList<>();
    private long newsId;
    /**
     * Null until onSuccess receives a detail with a news entity, so the like, unlike and share
     * handlers check it before reading counts or text.
     */
    private NewsDetail.NewsEntity news;
    private HomeDetailAdapter detailAdapter;

    private PowerManager.WakeLock wakeLock;

    // 该文章是否已经点过赞或踩
    boolean hasVoted;

    public static HomeVideoDetailFragment newInstance(Bundle bundle) {
        HomeVideoDetailFragment fragment = new HomeVideoDetailFragment();
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        // Defaults to -1 when the argument is absent. That value is then sent as newsId "-1" and
        // used as the NewsActionManager key.
        newsId = getArguments().getLong("NEWS_ID", -1L);
        decorView = getActivity().getWindow().getDecorView();
        // decorView is assigned first because hideSystemUi does nothing while it, or the bound
        // root layout, is null.
        hideSystemUi();
        // adjustTopMargin reads rootView, so the layout has to be inflated before initViews runs.
        adjustTopMargin();
        injectComponent();
    }


    @Override
    public void initData() {
        // setupViews sends the detail request through newsService, so injectComponent in initViews
        // has to have run first.
        setupViews();

        mShareIV.setOnClickListener(view -> onShareClick(view));
        mCollectIV.setOnClickListener(view -> onCollectClick(view));
        // The like container calls onLikeClick and the unlike container onUnlikeClick; these
        // handle the like and unlike votes.
        mLikeCountLL.setOnClickListener(view -> onLikeClick(view));
        mUnLikeCountLL.setOnClickListener(view -> onUnlikeClick(view));
    }

    final void onShareClick(View view) {
        showShareDialog();
    }

    /**
     * Collecting only ever marks the item: the icon switches to pressed, the id is stored through
     * NewsActionManager and a collect request is posted. There is no un-collect path, so each
     * further click posts the request again.
     */
    final void onCollectClick(View view) {
        mCollectIV.setImageResource(R.drawable.ic_collect_press);

        NewsActionManager.getInstance(getContext()).addCollectLike("" + newsId);
        // 提交收藏
        Map params = requestParams.createParams();
        params.put("newsId", "" + newsId);
        newsService.collectNews(params);
    }

    /**
     * Because hasVoted is shared, a like blocks a later unlike and the reverse. The shown count is
     * the server's upNums plus one, so 12 becomes 13. The vote is only stored through
     * NewsActionManager; no request goes through newsService.
     */
    final void onLikeClick(View view) {
        if (!hasVoted) {
            mLikeIV.setImageResource(R.drawable.ic_like_press);
            NewsActionManager.getInstance(getContext()).addLike("" + newsId);

            if (news != null)
                mLikeCountTV.setText("" + (news.getUpNums() + 1));

            hasVoted = true;
        }
    }

    final void onUnlikeClick(View view) {
        if (!hasVoted) {
            mUnLikeIV.setImageResource(R.drawable.ic_unlike_press);
            NewsActionManager.getInstance(getContext()).addUnlike("" + newsId);

            if (news != null)
                mUnLikeCountTV.setText("" + (news.getDownNums() + 1));

            hasVoted = true;
        }
    }

    /**
     * All share details come from news, so before the detail has loaded no dialog is shown and a
     * toast appears instead.
     */
    private void showShareDialog() {
        ShareFragment fragment = ShareFragment.newInstance(null);
        if (news != null) {
            fragment.setNewsId(newsId);
            fragment.setTitle(news.getTitle());
            fragment.setContent(news.getAbstract());
            fragment.setImageUrl(news.getVideoPic());
            fragment.show(getChildFragmentManager(), fragment.getTag());
        }
        else ToastUtil.show(getActivity(), "获取新闻失败");
    }

    /**
     * Builds a one-item play list from url and starts playback at once. The title goes to the
     * player, and the player's window callbacks are routed to showSystemUi and hideSystemUi.
     */
    private void setupPlayer(String title, String cover, String url) {

        PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        // The wake lock keeps the screen on during playback; it is acquired with no timeout,
        // released in onPause and onDestroy, and acquired again in onResume.
        wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        wakeLock.acquire();

        playList = new ArrayList<VideoijkBean>();

        VideoijkBean m1 = new VideoijkBean();
        m1.setUrl(url);
        playList.add(m1);

        playerView = new PlayerView(getActivity(),decorView){
            // Recomputes both settings from the current orientation. In portrait this gives
            // hideSteam(true) and a duration orientation of 0; in any other orientation it gives
            // hideSteam(false) and 1.
            @Override
            public PlayerView toggleProcessDurationOrientation() {
                hideSteam(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return setProcessDurationOrientation(getScreenOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 0);
            }

            @Override
            public PlayerView setPlaySource(List<VideoijkBean> mPlayList) {
                return super.setPlaySource(mPlayList);
            }
        }
                .setTitle(title)
                .setProcessDurationOrientation(0)
                .setScaleType(2)
                .forbidTouch(false)
                .hideSteam(true)
                .hideCenterPlayer(true)
                .setPlaySource(playList)
                .startPlay();
        playerView.setFullscreenModeListener(new PlayerView.FullscreenModeListener() {
            @Override
            public void fullscreen() {

            }

            @Override
            public void notFullscreen() {

            }
        });
        playerView.setWindowControlListener(new PlayerView.OnWindowControlListener() {
            @Override
            public void showSystemUI() {
                showSystemUi();
            }

            @Override
            public void hideSystemUI() {
                hideSystemUi();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.onPause();
        }
        // The isHeld check avoids releasing an unheld lock, which a reference-counted WakeLock
        // rejects with an exception.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.onResume();
        }
        // The isHeld check keeps a resume from acquiring the lock twice. wakeLock stays null until
        // a player has been set up, so nothing is acquired before then.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player teardown errors are caught and printed so that the wake lock release below still
        // runs.
        try {
            if (playerView != null) {
                playerView.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (playerView != null)
            playerView.onConfigurationChanged(newConfig);

        hideSoftInput();
        // Portrait shows the comment bar and landscape hides it; any other orientation value
        // leaves it as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mCommentContainerView.setVisibility(View.VISIBLE);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mCommentContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // The player gets the back press first, and the base class handles it only when the player
        // does not consume it.
        if (playerView != null && playerView.onBackPressed())
            return true;
        else
            return super.onBackPressedSupport();
    }

    /**
     * Hides the status bar, while the layout flags keep the content laid out as if the bars were
     * gone, so showing them later does not shift the layout.
     */
    private void hideSystemUi() {
        if (mTopicDetailRootLL != null && decorView != null) {
            mTopicDetailRootLL.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
    /**
     * Resets the root's flags and drops the fullscreen flag from the decor view while keeping its
     * layout flags, so the status bar returns over the content without moving it.
     */
    private void showSystemUi() {
        if (mTopicDetailRootLL != null) {
            mTopicDetailRootLL.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private void adjustTopMargin() {
        // Sets the top box's top margin to the status bar height, so the box sits below the bar
        // that the fullscreen layout flags let draw over the content. For example, a status bar 63
        // pixels tall gives a 63-pixel top margin.
        RelativeLayout video_top_box = (RelativeLayout) rootView.findViewById(R.id.app_video_top_box);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) video_top_box.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        video_top_box.setLayoutParams(layoutParams);
    }

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is not found, and a fixed 30 pixels is
        // used in that case.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            result = 30;
        }
        return result;
    }

    @Override
    public void onSuccess(NewsDetail newsDetail) {
        // When the reply has no news entity, only the loading state is cleared and the views keep
        // their defaults.
        news = newsDetail.getNews();

        if (news != null) {
            mTitleTV.setText(news.getTitle());
            mDateTV.setText(news.getReleaseTime() + "发布");
            mBrowseTimesTV.setText("");

            mDetailCommentList.setText("" + news.getCommentNums());
            mLikeCountTV.setText("" + news.getUpNums());
            mUnLikeCountTV.setText("" + news.getDownNums());

            NewsActionManager actionManager = NewsActionManager.getInstance(getContext());
            if (actionManager.isCollected("" + newsId))
                mCollectIV.setImageResource(R.drawable.ic_collect_press);
            // Marks stored through NewsActionManager are applied on top of the server counts: each
            // stored mark shows its count plus one and sets hasVoted. If both marks are stored,
            // both are shown.
            boolean liked = actionManager.isLiked("" + newsId);
            boolean disliked = actionManager.isUnliked("" + newsId);

            if (liked) {
                mLikeIV.setImageResource(R.drawable.ic_like_press);
                if (news != null) {
                    mLikeCountTV.setText("" + (news.getUpNums() + 1));
                    hasVoted = true;
                }
            }

            if (disliked) {
                mUnLikeIV.setImageResource(R.drawable.ic_unlike_press);
                if (news != null) {
                    mUnLikeCountTV.setText("" + (news.getDownNums() + 1));
                    hasVoted = true;
                }
            }

            // Every related item is given type 1 before the adapter is built from the list.
            newsList = newsDetail.getNewsList();

            for (NewsDetail.NewsListEntity newslist : newsList) {
                newslist.setType(1);
            }
            detailAdapter = new HomeDetailAdapter(getContext(), newsList);
            mDetailRV.setAdapter(detailAdapter);

            mDetailRV.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // While the keyboard is showing, a tap only hides it. Otherwise the item at
                    // that position in newsList opens the appreciate page.
                    if (keyboardShown) hideSoftInput();
                    else {
                        // The local variable reuses the field's name, so the field is reached
                        // through HomeVideoDetailFragment.this.
                        NewsDetail.NewsListEntity newsList = HomeVideoDetailFragment.this.newsList.get(position);
                        Navigator.openAppreciate(getContext(), newsList.getID());
                    }
                }
            });
            AppLog.debug("current video url : " + news.getVideoUrl());

            // The player, and with it the wake lock, is created only here, once a detail with a
            // news entity has arrived.
            setupPlayer(news.getTitle(), news.getVideoPic(), news.getVideoUrl());

            if (actionManager.isCollected("" + newsId))
                mCollectIV.setImageResource(R.drawable.ic_collect_press);
        }
        hideLoading();
    }

    @Override
    public void onSuccess(CommentResult commentResult) {

    }

    @Override
    public void onFailure() {
        showError();
    }

    private void injectComponent() {
        RemoteComponent component = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerHomeDetailComponent.builder()
                .remoteComponent(component)
                .contentModule(new ContentModule(getActivity(), this))
                .build()
                .inject(this);
    }

    private void setupViews() {
        Map params = requestParams.createParams();
        params.put("newsId", "" + newsId);
        // 请求新闻数据
        newsService.loadNewsDetail(params);

        // The layout manager and divider are set up here, while the adapter is attached only in
        // onSuccess once the related list exists.
        mDetailRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mDetailRV.addItemDecoration(new DividerDecoration(getContext(), 0));

        mDetailCommentList.setOnClickListener(view -> onCommentListClick(view));
        // The comment bar and comment count both open the comment list for this article, while the
        // comment text opens the comment panel with parent id 0.
        mCommentRL.setOnClickListener(view -> onCommentsClick(view));
        mCommentTV.setOnClickListener(view -> onCommentClick(view));
    }

    final void onCommentListClick(View view) {
        Navigator.openCommentList(getContext(), newsId);
    }

    final void onCommentsClick(View view) {
        Navigator.openCommentList(getContext(), newsId);
    }

    void onCommentClick(View view) {
        Navigator.openComment(getContext(), newsId, 0L);
    }
}
