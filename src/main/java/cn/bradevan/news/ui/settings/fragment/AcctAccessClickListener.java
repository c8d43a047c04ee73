package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.removeSkinViews (log out).
 */
final class AcctAccessClickListener implements View.OnClickListener {
  private final AcctFragment fragment;

  private AcctAccessClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctAccessClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.removeSkinViews(v);
  }
}
