/*
 * Forwards a click on its view to HomeSearchFragment.onSearchClick with the same view; the static
 * create factory is the only way to build one, since the constructor is private.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class HomeSearchActionClickListener implements View.OnClickListener {
  private final HomeSearchFragment fragment;

  private HomeSearchActionClickListener(HomeSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeSearchFragment fragment) {
    return new HomeSearchActionClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onSearchClick(view);
  }
}
