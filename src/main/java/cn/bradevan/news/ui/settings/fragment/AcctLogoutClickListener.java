/*
 * Ties one AcctFragment to a click listener and passes the clicked view, unchanged, to that
 * fragment's logout handler.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.onLogoutClick (log out).
 */
final class AcctLogoutClickListener implements View.OnClickListener {
  private final AcctFragment fragment;

  private AcctLogoutClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Creates a new listener on each call; no instance is cached or shared.
   */
  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctLogoutClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onLogoutClick(v);
  }
}
