/*
 * Adapts a view click into a call on the account fragment; create hides the private constructor
 * and onClick forwards the clicked view.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.onLocationClick.
 */
final class AcctLocationRowClickListener implements View.OnClickListener {
  /**
   * Strong reference: the fragment stays reachable while any view holds this listener.
   */
  private final AcctFragment fragment;

  private AcctLocationRowClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctLocationRowClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onLocationClick(v);
  }
}
