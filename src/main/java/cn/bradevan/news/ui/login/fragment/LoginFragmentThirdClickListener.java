package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Forwards the click to LoginFragment.onRetryClick; the listener keeps a strong reference to the
 * fragment.
 */
final class LoginFragmentThirdClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentThirdClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onRetryClick(view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentThirdClickListener(fragment);
  }
}
