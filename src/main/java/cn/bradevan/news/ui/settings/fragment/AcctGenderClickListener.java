package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctGenderFragment.removeSkinViews (female row).
 */
final class AcctGenderClickListener implements View.OnClickListener{
  private final AcctGenderFragment fragment;

  private AcctGenderClickListener(AcctGenderFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctGenderFragment fragment) {
    return new AcctGenderClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.removeSkinViews(view);
  }
}
