/*
 * Binds a single PublishFragment at creation time, so dialog presses always reach the fragment
 * that built the listener.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.content.DialogInterface;

/**
 * Forwards the dialog and the pressed button index to PublishFragment.onDialogConfirmed.
 */
final class PublishDialogClickListener implements DialogInterface.OnClickListener {
  private final PublishFragment fragment;

  private PublishDialogClickListener(PublishFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only construction path, since the constructor is private; nothing is cached between calls.
   */
  public static DialogInterface.OnClickListener create(PublishFragment fragment) {
    return new PublishDialogClickListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.onDialogConfirmed(dialogInterface, i);
  }
}
