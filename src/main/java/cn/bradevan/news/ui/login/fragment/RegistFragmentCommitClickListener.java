package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Sends the commit click to RegistFragment.onRegisterClick, which validates the form and
 * registers.
 */
final class RegistFragmentCommitClickListener implements View.OnClickListener {
  private final RegistFragment fragment;

  private RegistFragmentCommitClickListener(RegistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onRegisterClick(view);
  }

  public static View.OnClickListener create(RegistFragment fragment) {
    return new RegistFragmentCommitClickListener(fragment);
  }
}
