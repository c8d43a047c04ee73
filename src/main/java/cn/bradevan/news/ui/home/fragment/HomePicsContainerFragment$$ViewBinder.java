/*
 * Connects HomePicsContainerFragment's nine view fields to their layout views. bind looks up each
 * id in source through the finder, casts the view to the field's declared type and assigns it.
 * unbind sets the same nine fields back to null. findRequiredView fails with the quoted field
 * description when an id is absent, so the layout must contain every listed id. The ids used here
 * are the same ones named in the fragment's @Bind annotations.
 */
package cn.bradevan.news.ui.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class HomePicsContainerFragment$$ViewBinder<T extends cn.bradevan.news.ui.home.fragment.HomePicsContainerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView also receives the field description, so a view of the wrong type is reported
    // against the field it was meant for.
    target.mDetailCommentList = finder.castView(finder.findRequiredView(source, R.id.iv_home_content_commentlist, "field 'mDetailCommentList'"), R.id.iv_home_content_commentlist, "field 'mDetailCommentList'");
    target.mCommentRL = finder.castView(finder.findRequiredView(source, R.id.rl_comment_collect, "field 'mCommentRL'"), R.id.rl_comment_collect, "field 'mCommentRL'");
    target.mBackRL = finder.castView(finder.findRequiredView(source, R.id.rl_home_pic_back, "field 'mBackRL'"), R.id.rl_home_pic_back, "field 'mBackRL'");
    target.mShareIV = finder.castView(finder.findRequiredView(source, R.id.iv_home_content_share, "field 'mShareIV'"), R.id.iv_home_content_share, "field 'mShareIV'");
    target.mExtRL = finder.castView(finder.findRequiredView(source, R.id.rl_home_content_ext, "field 'mExtRL'"), R.id.rl_home_content_ext, "field 'mExtRL'");
    target.mContentTV = finder.castView(finder.findRequiredView(source, R.id.tv_home_pic_detail, "field 'mContentTV'"), R.id.tv_home_pic_detail, "field 'mContentTV'");
    target.mCommentTV = finder.castView(finder.findRequiredView(source, R.id.tv_home_content_comment, "field 'mCommentTV'"), R.id.tv_home_content_comment, "field 'mCommentTV'");
    target.mCollectIV = finder.castView(finder.findRequiredView(source, R.id.iv_home_content_collect, "field 'mCollectIV'"), R.id.iv_home_content_collect, "field 'mCollectIV'");
    target.mVP = finder.castView(finder.findRequiredView(source, R.id.vp_home_pics_detail_container, "field 'mVP'"), R.id.vp_home_pics_detail_container, "field 'mVP'");
  }

  /**
   * Nulling the fields drops the fragment's references to the old view tree; bind must run again
   * before the fields are used.
   */
  @Override public void unbind(T target) {
    target.mDetailCommentList = null;
    target.mCommentRL = null;
    target.mBackRL = null;
    target.mShareIV = null;
    target.mExtRL = null;
    target.mContentTV = null;
    target.mCommentTV = null;
    target.mCollectIV = null;
    target.mVP = null;
  }
}
