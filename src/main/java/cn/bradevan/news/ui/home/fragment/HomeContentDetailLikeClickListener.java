/*
 * Lets a view trigger the content detail fragment's like handler by forwarding its click and the
 * clicked view. Each listener is bound to the one fragment passed to create.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onLikeClick, the like handler.
 */
final class HomeContentDetailLikeClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailLikeClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailLikeClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onLikeClick(view);
  }
}
