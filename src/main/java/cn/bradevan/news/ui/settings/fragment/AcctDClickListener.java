package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.unregisterSkinView.
 */
final class AcctDClickListener implements View.OnClickListener {
  private final AcctFragment fragment;

  private AcctDClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctDClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.unregisterSkinView(v);
  }
}
