package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Sends the commit click to ModifyPswStep2Fragment.onSubmitPasswordClick, which checks the two
 * passwords before submitting.
 */
final class ModifyPswStep2CommitClickListener implements View.OnClickListener {
  private final ModifyPswStep2Fragment fragment;

  private ModifyPswStep2CommitClickListener(ModifyPswStep2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSubmitPasswordClick(view);
  }

  public static View.OnClickListener create(ModifyPswStep2Fragment fragment) {
    return new ModifyPswStep2CommitClickListener(fragment);
  }
}
