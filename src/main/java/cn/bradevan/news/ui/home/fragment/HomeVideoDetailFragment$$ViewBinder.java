/*
 * Fills eighteen view fields of HomeVideoDetailFragment from the inflated layout and clears them
 * again. bind looks up each id with findRequiredView and casts the view to the field's declared
 * type with castView, except for mCommentContainerView. A view that is missing or of the wrong
 * type fails with the quoted field name. Because binding runs field by field in a fixed order, a
 * failure leaves the fields after it unset.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class HomeVideoDetailFragment$$ViewBinder<T extends HomeVideoDetailFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_topic_detail_root, "field 'mTopicDetailRootLL'");
    target.mTopicDetailRootLL = finder.castView(view, R.id.ll_topic_detail_root, "field 'mTopicDetailRootLL'");
    view = finder.findRequiredView(source, R.id.iv_home_content_share, "field 'mShareIV'");
    target.mShareIV = finder.castView(view, R.id.iv_home_content_share, "field 'mShareIV'");
    view = finder.findRequiredView(source, R.id.view_comment_container, "field 'mCommentContainerView'");
    // mCommentContainerView is declared as a plain View, so the found view is stored without a
    // cast.
    target.mCommentContainerView = view;
    view = finder.findRequiredView(source, R.id.iv_home_content_collect, "field 'mCollectIV'");
    target.mCollectIV = finder.castView(view, R.id.iv_home_content_collect, "field 'mCollectIV'");
    view = finder.findRequiredView(source, R.id.ll_like_container, "field 'mLikeCountLL'");
    target.mLikeCountLL = finder.castView(view, R.id.ll_like_container, "field 'mLikeCountLL'");
    view = finder.findRequiredView(source, R.id.ll_unlike_container, "field 'mUnLikeCountLL'");
    target.mUnLikeCountLL = finder.castView(view, R.id.ll_unlike_container, "field 'mUnLikeCountLL'");
    view = finder.findRequiredView(source, R.id.tv_news_like, "field 'mLikeCountTV'");
    target.mLikeCountTV = finder.castView(view, R.id.tv_news_like, "field 'mLikeCountTV'");
    view = finder.findRequiredView(source, R.id.tv_news_unlike, "field 'mUnLikeCountTV'");
    target.mUnLikeCountTV = finder.castView(view, R.id.tv_news_unlike, "field 'mUnLikeCountTV'");
    view = finder.findRequiredView(source, R.id.iv_news_like, "field 'mLikeIV'");
    target.mLikeIV = finder.castView(view, R.id.iv_news_like, "field 'mLikeIV'");
    view = finder.findRequiredView(source, R.id.iv_news_unlike, "field 'mUnLikeIV'");
    target.mUnLikeIV = finder.castView(view, R.id.iv_news_unlike, "field 'mUnLikeIV'");
    // mDetailRV only gets its view here; the fragment attaches its adapter later, once the related
    // list has arrived.
    view = finder.findRequiredView(source, R.id.rv_home_video, "field 'mDetailRV'");
    target.mDetailRV = finder.castView(view, R.id.rv_home_video, "field 'mDetailRV'");
    view = finder.findRequiredView(source, R.id.iv_home_content_commentlist, "field 'mDetailCommentList'");
    target.mDetailCommentList = finder.castView(view, R.id.iv_home_content_commentlist, "field 'mDetailCommentList'");
    view = finder.findRequiredView(source, R.id.rl_comment_collect, "field 'mCommentRL'");
    target.mCommentRL = finder.castView(view, R.id.rl_comment_collect, "field 'mCommentRL'");
    view = finder.findRequiredView(source, R.id.rl_home_content_ext, "field 'mExtRL'");
    target.mExtRL = finder.castView(view, R.id.rl_home_content_ext, "field 'mExtRL'");
    view = finder.findRequiredView(source, R.id.tv_home_content_comment, "field 'mCommentTV'");
    target.mCommentTV = finder.castView(view, R.id.tv_home_content_comment, "field 'mCommentTV'");
    // The last three ids are cast to TextView fields, so the views the layout places under these
    // ids must be TextViews or binding stops here.
    view = finder.findRequiredView(source, R.id.iv_home_video_date, "field 'mDateTV'");
    target.mDateTV = finder.castView(view, R.id.iv_home_video_date, "field 'mDateTV'");
    view = finder.findRequiredView(source, R.id.iv_home_video_browse_times, "field 'mBrowseTimesTV'");
    target.mBrowseTimesTV = finder.castView(view, R.id.iv_home_video_browse_times, "field 'mBrowseTimesTV'");
    view = finder.findRequiredView(source, R.id.iv_home_video_title, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.iv_home_video_title, "field 'mTitleTV'");
  }

  @Override
  public void unbind(T target) {
    target.mTopicDetailRootLL = null;
    target.mShareIV = null;
    target.mCommentContainerView = null;
    target.mCollectIV = null;
    target.mLikeCountLL = null;
    target.mUnLikeCountLL = null;
    target.mLikeCountTV = null;
    target.mUnLikeCountTV = null;
    target.mLikeIV = null;
    target.mUnLikeIV = null;
    target.mDetailRV = null;
    target.mDetailCommentList = null;
    target.mCommentRL = null;
    target.mExtRL = null;
    target.mCommentTV = null;
    target.mDateTV = null;
    target.mBrowseTimesTV = null;
    target.mTitleTV = null;
  }
}
