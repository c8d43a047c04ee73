/*
 * Adapts a view click into a call on the gender fragment; create hides the private constructor and
 * onClick forwards the clicked view.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctGenderFragment.onFemaleClick (female row).
 */
final class AcctGenderFemaleClickListener implements View.OnClickListener{
  /**
   * Strong reference: the fragment stays reachable while any view holds this listener.
   */
  private final AcctGenderFragment fragment;

  private AcctGenderFemaleClickListener(AcctGenderFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctGenderFragment fragment) {
    return new AcctGenderFemaleClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onFemaleClick(view);
  }
}
