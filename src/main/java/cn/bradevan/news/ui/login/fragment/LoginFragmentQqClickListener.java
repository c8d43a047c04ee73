/*
 * Turns a click into LoginFragment.qqLogin(view) and passes the clicked view through. The
 * constructor is private, so create is the only way to build one.
 */
package cn.bradevan.news.ui.login.fragment;

import android.view.View;

final class LoginFragmentQqClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentQqClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.qqLogin(view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentQqClickListener(fragment);
  }
}
