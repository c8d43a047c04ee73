package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Forwards the click to LoginFragment.onFindPasswordClick; the listener keeps a strong reference to
 * the fragment.
 */
final class LoginFragmentFindPswClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentFindPswClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed through unchanged; this class adds no checks before the handler
    // runs.
    fragment.onFindPasswordClick(view);
  }

  /**
   * Each call builds a separate listener instance, so setting it on two views gives them
   * independent listener objects.
   */
  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentFindPswClickListener(fragment);
  }
}
