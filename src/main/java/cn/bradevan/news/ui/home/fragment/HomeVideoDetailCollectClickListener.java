/*
 * Sends each click on its view to HomeVideoDetailFragment.onCollectClick along with the clicked
 * view; instances come only from create, since the constructor is private.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class HomeVideoDetailCollectClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailCollectClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailCollectClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onCollectClick(view);
  }
}
