/*
 * Shows a news picture gallery full screen: a ViewPager with one HomePicsDetailFragment per
 * picture, plus a caption, a comment count and buttons to go back, comment, view comments, collect
 * and share. initViews injects the presenter and request parameters, reads the news id, picture
 * list, title, content and comment count from the arguments, and installs the pager adapter.
 * initData attaches the click listeners and marks the collect icon when the news is already
 * collected locally. Picture data arrives in the arguments as a parcelable list of PicContentInfo,
 * which the adapter turns into page fragments cached by picture id.
 */
package cn.bradevan.news.ui.home.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.NewsActionManager;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.NewsPresenter;
import cn.bradevan.news.ui.home.callback.content.ContentDataSource;
import cn.bradevan.news.ui.home.inject.ContentModule;
import cn.bradevan.news.ui.home.inject.DaggerHomeDetailComponent;
import cn.bradevan.news.util.SkinUtil;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.NewsDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 图集详情入口
 */
@FragmentLayout(layoutId = R.layout.fragment_home_pic_container, hideTitleBar = false, fullScreen = true, bindViews = true)
public class HomePicsContainerFragment extends BaseFragment implements ContentDataSource {

    @Bind(R.id.vp_home_pics_detail_container)
    ViewPager mVP;
    //pic container back rl
    @Bind(R.id.rl_home_pic_back)
    RelativeLayout mBackRL;
    //分享
    @Bind(R.id.iv_home_content_share)
    ImageView mShareIV;
    @Bind(R.id.rl_home_content_ext)
    RelativeLayout mExtRL;
    //图片说明
    @Bind(R.id.tv_home_pic_detail)
    TextView mContentTV;
    //评论
    @Bind(R.id.tv_home_content_comment)
    TextView mCommentTV;
    //查看评论
    @Bind(R.id.rl_comment_collect)
    RelativeLayout mCommentRL;
    //收藏
    @Bind(R.id.iv_home_content_collect)
    ImageView mCollectIV;
    //评论数
    @Bind(R.id.iv_home_content_commentlist)
    TextView mDetailCommentList;

    /**
     * Filled by the injection in initViews; onCollectClick sends the collect request through it.
     */
    @Inject
    NewsPresenter presenter;
    /**
     * Supplies the base request map that onCollectClick extends with the news id.
     */
    @Inject
    ParamsFactory apiParams;

    /**
     * Replaced in initViews by the "picslist" argument; the caption, the pager adapter and
     * showShare all read from it, and initViews and showShare take its first item.
     */
    ArrayList<PicContentInfo> picList = new ArrayList<>();

    // page fragments cached by pic id
    Map<String, Fragment> fragmentCache = new HashMap<>();

    /**
     * Null args become an empty Bundle, so getArguments() is not null in initViews; callers supply
     * NEWS_ID, picslist, commentCount, title and content.
     */
    public static HomePicsContainerFragment newInstance(Bundle args) {

        HomePicsContainerFragment fragment = new HomePicsContainerFragment();
        fragment.setArguments(null != args ? args : new Bundle());
        return fragment;
    }

    /**
     * -1 when the NEWS_ID argument is missing; it keys the collect state, the collect request and
     * comment navigation.
     */
    private long newsId;
    private String title, content;

    @Override
    protected void initViews() {
        SkinUtil.setStatusBarColor(getActivity(), R.color.skin_black);

        // comp
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        // Builds the detail component from the application's remote component and a ContentModule
        // that is given this fragment as its ContentDataSource, then injects presenter and
        // apiParams.
        DaggerHomeDetailComponent.builder()
                .remoteComponent(remoteComponent)
                .contentModule(new ContentModule(getActivity(), this))
                .build()
                .inject(this);
        //获取传过来的信息
        newsId = getArguments().getLong("NEWS_ID", -1L);
        //图片设置
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The pager is sized to the display only when both dimensions are non-zero, for example
        // 1080 by 1920 pixels; otherwise its layout size is left as it is.
        if (width != 0 && height != 0) {
            ViewGroup.LayoutParams lp = mVP.getLayoutParams();
            lp.width = width;
            lp.height = height;
            mVP.setLayoutParams(lp);
        }
        picList = getArguments().getParcelableArrayList("picslist");
        //文字大小设置
        String size = (String) AppPrefs.get(getActivity().getApplicationContext(), "text_size", "16");
        // The text_size preference is a string in sp units with default "16"; a stored "18" sets
        // the caption to 18sp.
        mContentTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(size));
        // The caption starts with the first picture's description parsed as HTML, so picslist must
        // hold at least one entry.
        mContentTV.setText(Html.fromHtml(picList.get(0).picDescription));
        // getInt yields 0 when commentCount is absent, so the count then reads "0".
        int commentCount = getArguments().getInt("commentCount");
        title = getArguments().getString("title");
        content = getArguments().getString("content");
        mDetailCommentList.setText("" + commentCount);


        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        PicPagerAdapter adapter = new PicPagerAdapter(getChildFragmentManager());
        mVP.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mBackRL.setOnClickListener(HomePicsBackButtonClickListener.create(this));
        mDetailCommentList.setOnClickListener(HomePicsCommentListClickListener.create(this));
        mCommentRL.setOnClickListener(HomePicsCommentsClickListener.create(this));
        mCommentTV.setOnClickListener(HomePicsCommentClickListener.create(this));
        mCollectIV.setOnClickListener(HomePicsCollectClickListener.create(this));

        hideLoading();

        mShareIV.setOnClickListener(HomePicsShareClickListener.create(this));

        // Collect state is looked up by the news id as a decimal string; for example, 42 becomes
        // "42", the same key onCollectClick stores.
        if (NewsActionManager.getInstance(getContext()).isCollected("" + newsId)) {
            mCollectIV.setImageResource(R.drawable.ic_collect_press);
        }
    }


    /**
     * back click
     *
     * @param v v
     */
    final void onBackButtonClick(View v) {
        // Going back finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * comment count click
     *
     * @param v v
     */
    final void onCommentListClick(View v) {
        // Same target as onCommentsClick: the comment list for newsId.
        Navigator.openCommentList(getContext(), newsId);
    }

    /**
     * comment bar click
     *
     * @param v v
     */
    final void onCommentsClick(View v) {
        Navigator.openCommentList(getContext(), newsId);
    }

    /**
     * comment click
     *
     * @param v v
     */
    final void onCommentClick(View v) {
        Navigator.openComment(getContext(), newsId, 0L);
    }

    /**
     * collect click
     *
     * @param v v
     */
    final void onCollectClick(View v) {
        // The icon and the local mark are updated before the request, so they stay set even if
        // presenter.collectNews fails.
        mCollectIV.setImageResource(R.drawable.ic_collect_press);
        NewsActionManager.getInstance(getContext()).addCollectLike("" + newsId);

        // Each request gets a fresh parameter map, with the news id added as a string such as
        // "42".
        Map params = apiParams.createParams();
        params.put("newsId", "" + newsId);
        presenter.collectNews(params);
    }

    /**
     * @param v v
     */
    void onShareClick(View v) {
        showShare();
    }

    @Override
    public void onSuccess(NewsDetail newsDetail) {
    }

    @Override
    public void onSuccess(CommentResult commentResult) {

    }

    /**
     * A failed request shows the error view.
     */
    @Override
    public void onFailure() {
        showError();
    }

    /**
     * Pages are built from picList on demand; getCount follows the list size, giving one page per
     * picture.
     */
    private class PicPagerAdapter extends FragmentPagerAdapter {

        public PicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles reuse the picture descriptions.
            return picList.get(position).picDescription;
        }

        @Override
        public Fragment getItem(int position) {
            PicContentInfo contentInfo = picList.get(position);
            String key = contentInfo.picId;

            // fragmentCache keeps the first fragment built for each picId and returns it on later
            // calls, so each picId is given one fragment by this adapter.
            if (fragmentCache.containsKey(key)) {
                AppLog.log("get fragment from cache");
                return fragmentCache.get(key);
            }

            AppLog.log("build new fragment");
            // normal
            Bundle args = new Bundle();
            // PARAM_CONTENT and PARAM_PIC are the keys that HomePicsDetailFragment.initViews reads
            // back.
            args.putString("PARAM_CONTENT", contentInfo.picDescription);
            args.putString("PARAM_PIC", contentInfo.picUrl);

            Fragment fragment = HomePicsDetailFragment.newInstance(args);
            // cache
            fragmentCache.put(key, fragment);

            return fragment;
        }
    }

    /**
     * newslist data
     */
    public static class PicContentInfo implements Parcelable {

        public PicContentInfo(String picId, String picUrl, String picDescription) {
            this.picId = picId;
            this.picUrl = picUrl;
            this.picDescription = picDescription;
        }

        public String picId, picUrl, picDescription;

        ///////////////////////////////////////////////////////////////////////////
        // parcel
        ///////////////////////////////////////////////////////////////////////////

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are read back by position, so the write order picId, picUrl, picDescription
            // must match the read order in the Parcel constructor.
            dest.writeString(this.picId);
            dest.writeString(this.picUrl);
            dest.writeString(this.picDescription);
        }

        public PicContentInfo() {
        }

        protected PicContentInfo(Parcel in) {
            this.picId = in.readString();
            this.picUrl = in.readString();
            this.picDescription = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild items, for example when
         * getParcelableArrayList("picslist") reads the arguments.
         */
        public static final Parcelable.Creator<PicContentInfo> CREATOR = new Parcelable.Creator<PicContentInfo>() {
            @Override
            public PicContentInfo createFromParcel(Parcel source) {
                return new PicContentInfo(source);
            }

            @Override
            public PicContentInfo[] newArray(int size) {
                return new PicContentInfo[size];
            }
        };
    }

    ///////////////////////////////////////////////////////////////////////////
    // share
    ///////////////////////////////////////////////////////////////////////////

    private void showShare() {
        ShareFragment shareFragment = ShareFragment.newInstance(null);
        if (null != picList) {
            // The first picture's URL serves as the share image for the whole gallery.
            shareFragment.setImageUrl(picList.get(0).picUrl);
        }
        shareFragment.setNewsId(newsId);
        shareFragment.setTitle(title);
        shareFragment.setContent(content);
        // Shown through the child fragment manager under the share fragment's own tag.
        shareFragment.show(getChildFragmentManager(), shareFragment.getTag());
    }

}
