package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Forwards the click to LoginFragment.removeSkinViews; the listener keeps a strong reference to
 * the fragment.
 */
final class LoginFragmentSixthClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentSixthClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.removeSkinViews(view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentSixthClickListener(fragment);
  }
}
