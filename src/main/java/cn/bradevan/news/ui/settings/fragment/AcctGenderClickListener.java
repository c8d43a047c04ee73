package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to the fragment's static handler, so one listener instance can serve every
 * view it is set on.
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
    // The handler receives the tapped view, letting it branch on which view was clicked.
    AcctGenderFragment.handleClick(fragment, view);
  }
}
