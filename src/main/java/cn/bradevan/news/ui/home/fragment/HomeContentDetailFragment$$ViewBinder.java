/*
 * Connects each annotated view field of HomeContentDetailFragment to its widget and later releases
 * those references. ButterKnife finds this class from the target's class name plus the
 * $$ViewBinder suffix. It calls bind with a Finder and the source to search, and calls unbind to
 * drop the views again. Bind looks up each id in turn, casts the found view to the field's
 * declared type and stores it on the target. Unbind sets the same twenty-five fields back to null,
 * so any later access through them sees null.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

/**
 * The fields are written directly on the target, which works only because the fragment declares
 * them without private and this binder sits in the same package.
 */
public class HomeContentDetailFragment$$ViewBinder<T extends cn.bradevan.news.ui.home.fragment.HomeContentDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the cast result is kept on the target.
    View view;
    // The quoted description names the field and only appears in the error raised when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.pb_newspaper, "field 'mProgressBar'");
    // castView returns the view as the field's declared type. A widget whose class does not match,
    // for example a plain View found for the X5WebView field, makes the cast fail with that same
    // description.
    target.mProgressBar = finder.castView(view, R.id.pb_newspaper, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.rl_home_content_root, "field 'mRootRL'");
    target.mRootRL = finder.castView(view, R.id.rl_home_content_root, "field 'mRootRL'");
    view = finder.findRequiredView(source, R.id.wx5_content, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wx5_content, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.sl_home_content_container, "field 'mDetailSL'");
    target.mDetailSL = finder.castView(view, R.id.sl_home_content_container, "field 'mDetailSL'");
    view = finder.findRequiredView(source, R.id.rl_home_content_ext, "field 'mExtRL'");
    target.mExtRL = finder.castView(view, R.id.rl_home_content_ext, "field 'mExtRL'");
    view = finder.findRequiredView(source, R.id.tv_home_content_comment, "field 'mCommentTV'");
    target.mCommentTV = finder.castView(view, R.id.tv_home_content_comment, "field 'mCommentTV'");
    view = finder.findRequiredView(source, R.id.tv_news_like, "field 'mLikeCountTV'");
    target.mLikeCountTV = finder.castView(view, R.id.tv_news_like, "field 'mLikeCountTV'");
    view = finder.findRequiredView(source, R.id.tv_news_unlike, "field 'mUnLikeCountTV'");
    target.mUnLikeCountTV = finder.castView(view, R.id.tv_news_unlike, "field 'mUnLikeCountTV'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mBackLL'");
    target.mBackLL = finder.castView(view, R.id.ll_back, "field 'mBackLL'");
    view = finder.findRequiredView(source, R.id.ll_like_container, "field 'mLikeCountLL'");
    target.mLikeCountLL = finder.castView(view, R.id.ll_like_container, "field 'mLikeCountLL'");
    view = finder.findRequiredView(source, R.id.ll_unlike_container, "field 'mUnLikeCountLL'");
    target.mUnLikeCountLL = finder.castView(view, R.id.ll_unlike_container, "field 'mUnLikeCountLL'");
    view = finder.findRequiredView(source, R.id.iv_news_like, "field 'mLikeIV'");
    target.mLikeIV = finder.castView(view, R.id.iv_news_like, "field 'mLikeIV'");
    view = finder.findRequiredView(source, R.id.iv_news_unlike, "field 'mUnLikeIV'");
    target.mUnLikeIV = finder.castView(view, R.id.iv_news_unlike, "field 'mUnLikeIV'");
    view = finder.findRequiredView(source, R.id.iv_home_content_pic_container, "field 'mDetailPicContainer'");
    target.mDetailPicContainer = finder.castView(view, R.id.iv_home_content_pic_container, "field 'mDetailPicContainer'");
    view = finder.findRequiredView(source, R.id.iv_home_content_pic, "field 'mDetailPic'");
    target.mDetailPic = finder.castView(view, R.id.iv_home_content_pic, "field 'mDetailPic'");
    view = finder.findRequiredView(source, R.id.iv_home_content_title, "field 'mDetailTitle'");
    target.mDetailTitle = finder.castView(view, R.id.iv_home_content_title, "field 'mDetailTitle'");
    view = finder.findRequiredView(source, R.id.iv_home_content_date, "field 'mDetailDate'");
    target.mDetailDate = finder.castView(view, R.id.iv_home_content_date, "field 'mDetailDate'");
    view = finder.findRequiredView(source, R.id.iv_home_content_src, "field 'mDetailSrc'");
    target.mDetailSrc = finder.castView(view, R.id.iv_home_content_src, "field 'mDetailSrc'");
    view = finder.findRequiredView(source, R.id.iv_home_content_content, "field 'mDetailContent'");
    target.mDetailContent = finder.castView(view, R.id.iv_home_content_content, "field 'mDetailContent'");
    view = finder.findRequiredView(source, R.id.iv_home_content_commentlist, "field 'mDetailCommentList'");
    target.mDetailCommentList = finder.castView(view, R.id.iv_home_content_commentlist, "field 'mDetailCommentList'");
    view = finder.findRequiredView(source, R.id.tv_home_label, "field 'mLabelTV'");
    target.mLabelTV = finder.castView(view, R.id.tv_home_label, "field 'mLabelTV'");
    view = finder.findRequiredView(source, R.id.rl_comment_collect, "field 'mCommentRL'");
    target.mCommentRL = finder.castView(view, R.id.rl_comment_collect, "field 'mCommentRL'");
    view = finder.findRequiredView(source, R.id.iv_home_content_share, "field 'mShareIV'");
    target.mShareIV = finder.castView(view, R.id.iv_home_content_share, "field 'mShareIV'");
    view = finder.findRequiredView(source, R.id.iv_home_content_collect, "field 'mCollectIV'");
    target.mCollectIV = finder.castView(view, R.id.iv_home_content_collect, "field 'mCollectIV'");
    // The lookups follow the field order of the fragment, but the order has no effect on the
    // result as long as every id is present.
    view = finder.findRequiredView(source, R.id.rv_home_content, "field 'mDetailRV'");
    target.mDetailRV = finder.castView(view, R.id.rv_home_content, "field 'mDetailRV'");
  }

  @Override
  public void unbind(T target) {
    target.mProgressBar = null;
    target.mRootRL = null;
    target.mWebView = null;
    target.mDetailSL = null;
    target.mExtRL = null;
    target.mCommentTV = null;
    target.mLikeCountTV = null;
    target.mUnLikeCountTV = null;
    target.mBackLL = null;
    target.mLikeCountLL = null;
    target.mUnLikeCountLL = null;
    target.mLikeIV = null;
    target.mUnLikeIV = null;
    target.mDetailPicContainer = null;
    target.mDetailPic = null;
    target.mDetailTitle = null;
    target.mDetailDate = null;
    target.mDetailSrc = null;
    target.mDetailContent = null;
    target.mDetailCommentList = null;
    target.mLabelTV = null;
    target.mCommentRL = null;
    target.mShareIV = null;
    target.mCollectIV = null;
    target.mDetailRV = null;
  }
}
