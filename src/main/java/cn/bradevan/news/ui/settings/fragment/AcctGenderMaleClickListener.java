/*
 * Binds one AcctGenderFragment when it is created and relays each click, together with its view,
 * to that fragment's male choice handler.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctGenderFragment.onMaleClick.
 */
final class AcctGenderMaleClickListener implements View.OnClickListener {
  private final AcctGenderFragment fragment;

  private AcctGenderMaleClickListener(AcctGenderFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a fresh listener per call; the private constructor leaves this as the only path.
   */
  public static View.OnClickListener create(AcctGenderFragment fragment) {
    return new AcctGenderMaleClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onMaleClick(v);
  }
}
