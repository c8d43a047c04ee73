/*
 * Wraps a ModifyPswStep1Fragment as a View.OnClickListener, and each click passes its view to
 * onSendCodeClick. The constructor is private, so instances only come from create.
 */
package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Sends the phone button click to ModifyPswStep1Fragment.onSendCodeClick, keeping a strong
 * fragment reference.
 */
final class ModifyPswStep1PhoneClickListener implements View.OnClickListener {
  private final ModifyPswStep1Fragment fragment;

  private ModifyPswStep1PhoneClickListener(ModifyPswStep1Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSendCodeClick(view);
  }

  public static View.OnClickListener create(ModifyPswStep1Fragment fragment) {
    return new ModifyPswStep1PhoneClickListener(fragment);
  }
}
