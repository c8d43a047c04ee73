/*
 * Connects a HomeCommentFragment to its inflated layout by id: bind looks up each required view,
 * casts it and assigns it to the matching field, and unbind sets every one of those fields back to
 * null.
 */
package cn.bradevan.news.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class HomeCommentFragment$$ViewBinder<T extends HomeCommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_home_comment, "field 'mHomeListRV'");
        target.mHomeListRV = finder.castView(view, R.id.rv_home_comment, "field 'mHomeListRV'");
        view = finder.findRequiredView(source, R.id.iv_home_content_commentlist, "field 'mDetailCommentList'");
        target.mDetailCommentList = finder.castView(view, R.id.iv_home_content_commentlist, "field 'mDetailCommentList'");
        view = finder.findRequiredView(source, R.id.rl_comment_collect, "field 'mCommentRL'");
        target.mCommentRL = finder.castView(view, R.id.rl_comment_collect, "field 'mCommentRL'");
        view = finder.findRequiredView(source, R.id.tv_home_content_comment, "field 'mCommentTV'");
        target.mCommentTV = finder.castView(view, R.id.tv_home_content_comment, "field 'mCommentTV'");
        view = finder.findRequiredView(source, R.id.iv_home_content_collect, "field 'mCollectIV'");
        target.mCollectIV = finder.castView(view, R.id.iv_home_content_collect, "field 'mCollectIV'");
        view = finder.findRequiredView(source, R.id.iv_home_content_share, "field 'mShareIV'");
        target.mShareIV = finder.castView(view, R.id.iv_home_content_share, "field 'mShareIV'");
    }

    @Override
    public void unbind(T target) {
        target.mHomeListRV = null;
        target.mDetailCommentList = null;
        target.mCommentRL = null;
        target.mCommentTV = null;
        target.mCollectIV = null;
        target.mShareIV = null;
    }
}
