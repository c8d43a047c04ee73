package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Sends the get-code click to RegistFragment.onSendCodeClick, which starts the verification
 * code request.
 */
final class RegistFragmentCodeClickListener implements View.OnClickListener {
  private final RegistFragment fragment;

  private RegistFragmentCodeClickListener(RegistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSendCodeClick(view);
  }

  public static View.OnClickListener create(RegistFragment fragment) {
    return new RegistFragmentCodeClickListener(fragment);
  }
}
