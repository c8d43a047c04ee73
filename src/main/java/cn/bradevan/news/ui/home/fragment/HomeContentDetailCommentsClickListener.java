/*
 * Forwards each click to the detail fragment's onCommentsClick with the clicked view. The fragment
 * reference is final, so a listener always targets the fragment it was created for.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class HomeContentDetailCommentsClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailCommentsClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailCommentsClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCommentsClick(view);
  }
}
