/*
 * Wraps one AcctFragment as a click listener whose only job is to pass the clicked view on to the
 * name handler.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.onNameClick.
 */
final class AcctNameRowClickListener implements View.OnClickListener {
  private final AcctFragment fragment;

  private AcctNameRowClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call yields a separate listener.
   */
  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctNameRowClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onNameClick(v);
  }
}
