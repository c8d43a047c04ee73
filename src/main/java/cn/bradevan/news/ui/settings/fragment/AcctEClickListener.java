package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.updateKeyboardState.
 */
final class AcctEClickListener implements View.OnClickListener {
  private final AcctFragment fragment;

  private AcctEClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctEClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.updateKeyboardState(v);
  }
}
