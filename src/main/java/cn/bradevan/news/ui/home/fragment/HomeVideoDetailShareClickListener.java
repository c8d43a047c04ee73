/*
 * Delivers clicks on its view to HomeVideoDetailFragment.onShareClick together with the clicked
 * view; the private constructor leaves create as the single way to obtain one.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class HomeVideoDetailShareClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailShareClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailShareClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onShareClick(view);
  }
}
