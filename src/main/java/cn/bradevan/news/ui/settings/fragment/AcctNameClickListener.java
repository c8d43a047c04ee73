/*
 * Adapts a View click into a call on one AcctNameFragment: create is the only way to build it,
 * since the constructor is private, and onClick passes the clicked view through unchanged.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to the name fragment's saveName.
 */
final class AcctNameClickListener implements View.OnClickListener{
  private final AcctNameFragment fragment;

  private AcctNameClickListener(AcctNameFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctNameFragment fragment) {
    return new AcctNameClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.saveName(view);
  }
}
