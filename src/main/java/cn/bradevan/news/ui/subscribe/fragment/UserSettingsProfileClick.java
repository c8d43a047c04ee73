/*
 * Click listener that sends each click on its view, with that view, to the settings fragment's
 * openProfile.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


final class UserSettingsProfileClick implements View.OnClickListener {
  private final UserSettingsFragment fragment;

  private UserSettingsProfileClick(UserSettingsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener on every call.
   */
  public static View.OnClickListener create(UserSettingsFragment fragment) {
    return new UserSettingsProfileClick(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.openProfile(view);
  }
}
