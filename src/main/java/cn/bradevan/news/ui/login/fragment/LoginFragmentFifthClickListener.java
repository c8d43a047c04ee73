package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Forwards the click to LoginFragment.unregisterSkinView; the listener keeps a strong reference to
 * the fragment.
 */
final class LoginFragmentFifthClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentFifthClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.unregisterSkinView(view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentFifthClickListener(fragment);
  }
}
