/*
 * Turns a View click into a call to the detail fragment's onCommentClick, forwarding the clicked
 * view. Instances are built only through the static create factory.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class HomeContentDetailCommentClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailCommentClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailCommentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCommentClick(view);
  }
}
