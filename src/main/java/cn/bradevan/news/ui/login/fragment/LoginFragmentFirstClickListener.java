package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Forwards the click to LoginFragment.qqLogin; the listener keeps a strong reference to the
 * fragment.
 */
final class LoginFragmentFirstClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentFirstClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.qqLogin(view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentFirstClickListener(fragment);
  }
}
