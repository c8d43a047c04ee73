package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Routes clicks through the static AcctFragment.dispatchClick.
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
    AcctFragment.dispatchClick(fragment, v);
  }
}
