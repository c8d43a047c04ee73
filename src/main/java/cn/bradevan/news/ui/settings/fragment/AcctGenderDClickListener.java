package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctGenderFragment.unregisterSkinView.
 */
final class AcctGenderDClickListener implements View.OnClickListener {
  private final AcctGenderFragment fragment;

  private AcctGenderDClickListener(AcctGenderFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctGenderFragment fragment) {
    return new AcctGenderDClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.unregisterSkinView(v);
  }
}
