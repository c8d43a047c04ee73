package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onAddressesClick with the clicked
 * view.
 */
final class UserSettingsAddressesClick implements View.OnClickListener {
  private final UserSettingsFragment fragment;

  private UserSettingsAddressesClick(UserSettingsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new listener bound to this fragment; a null fragment is accepted and fails
   * only on the first click.
   */
  public static View.OnClickListener create(UserSettingsFragment fragment) {
    return new UserSettingsAddressesClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once and never replaced.
    fragment.onAddressesClick(view);
  }
}
