package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Routes the phone button click to BindFragment.onSendCodeClick; the listener keeps a strong
 * reference to the fragment.
 */
final class BindFragmentPhoneClickListener implements View.OnClickListener {
  private final BindFragment fragment;

  private BindFragmentPhoneClickListener(BindFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSendCodeClick(view);
  }

  public static View.OnClickListener create(BindFragment fragment) {
    return new BindFragmentPhoneClickListener(fragment);
  }
}
