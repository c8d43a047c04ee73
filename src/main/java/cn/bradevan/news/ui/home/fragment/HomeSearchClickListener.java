/*
 * Holds one HomeSearchFragment reference for its whole life; callers obtain it only through
 * create, which returns it typed as a plain View.OnClickListener, and each click passes the view
 * straight through.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the search fragment's onClearClick.
 */
final class HomeSearchClickListener implements View.OnClickListener {
  private final HomeSearchFragment fragment;

  private HomeSearchClickListener(HomeSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeSearchFragment fragment) {
    return new HomeSearchClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onClearClick(view);
  }
}
