package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onPublishTipClick with the clicked
 * view.
 */
final class UserSettingsClick6 implements View.OnClickListener {
  private final UserSettingsFragment fragment;

  private UserSettingsClick6(UserSettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(UserSettingsFragment fragment) {
    return new UserSettingsClick6(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once and never replaced.
    fragment.onPublishTipClick(view);
  }
}
