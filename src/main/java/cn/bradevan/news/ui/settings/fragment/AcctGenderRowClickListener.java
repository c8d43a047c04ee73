/*
 * Keeps the AcctFragment it was created with and hands each click's view, unchanged, to that
 * fragment's gender handler.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.onGenderClick.
 */
final class AcctGenderRowClickListener implements View.OnClickListener {
  private final AcctFragment fragment;

  private AcctGenderRowClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only way to build one, since the constructor is private.
   */
  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctGenderRowClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onGenderClick(v);
  }
}
