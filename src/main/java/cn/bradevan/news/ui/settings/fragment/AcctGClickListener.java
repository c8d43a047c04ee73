package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.onBackClick.
 */
final class AcctGClickListener implements View.OnClickListener {
  private final AcctFragment fragment;

  private AcctGClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctGClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onBackClick(v);
  }
}
