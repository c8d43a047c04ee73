package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Forwards the click to LoginFragment.updateKeyboardState; the listener keeps a strong reference
 * to the fragment.
 */
final class LoginFragmentFourthClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentFourthClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.updateKeyboardState(view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentFourthClickListener(fragment);
  }
}
