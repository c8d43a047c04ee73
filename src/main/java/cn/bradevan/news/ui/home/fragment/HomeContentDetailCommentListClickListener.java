/*
 * Wraps the content detail fragment as a click listener so a view can trigger its comment-list
 * handler. The fragment is fixed at creation, and the clicked view is forwarded as is.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onCommentListClick; keep the binding and target in step.
 */
final class HomeContentDetailCommentListClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailCommentListClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailCommentListClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCommentListClick(view);
  }
}
