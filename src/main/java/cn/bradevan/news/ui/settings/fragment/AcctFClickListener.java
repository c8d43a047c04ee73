package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.onRetryClick.
 */
final class AcctFClickListener implements View.OnClickListener {
  private final AcctFragment fragment;

  private AcctFClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctFClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onRetryClick(v);
  }
}
