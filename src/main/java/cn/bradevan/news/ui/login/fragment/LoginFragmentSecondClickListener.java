package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Forwards the click to LoginFragment.onBackClick; the listener keeps a strong reference to the
 * fragment.
 */
final class LoginFragmentSecondClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentSecondClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentSecondClickListener(fragment);
  }
}
