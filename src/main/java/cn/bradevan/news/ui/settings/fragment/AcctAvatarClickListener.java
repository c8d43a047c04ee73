/*
 * Holds a single AcctFragment so the avatar handler runs on the fragment that built the listener.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to AcctFragment.onAvatarClick.
 */
final class AcctAvatarClickListener implements View.OnClickListener {
  private final AcctFragment fragment;

  private AcctAvatarClickListener(AcctFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener, and the private constructor makes this the only way to build
   * one.
   */
  public static View.OnClickListener create(AcctFragment fragment) {
    return new AcctAvatarClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onAvatarClick(v);
  }
}
