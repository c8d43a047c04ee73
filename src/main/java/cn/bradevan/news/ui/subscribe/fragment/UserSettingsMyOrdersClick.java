package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onMyOrdersClick with the clicked
 * view.
 */
final class UserSettingsMyOrdersClick implements View.OnClickListener {
  /**
   * Held strongly, so the fragment stays reachable for as long as a view keeps this listener.
   */
  private final UserSettingsFragment fragment;

  private UserSettingsMyOrdersClick(UserSettingsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new listener; a null fragment is accepted and fails only on the first click.
   */
  public static View.OnClickListener create(UserSettingsFragment fragment) {
    return new UserSettingsMyOrdersClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once and never replaced.
    fragment.onMyOrdersClick(view);
  }
}
