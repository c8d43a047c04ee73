/*
 * Sends a dialog button press to one MsgListFragment's onDeleteConfirm, passing the dialog and
 * button index i through unchanged; create is the only way to build one, as the constructor is
 * private.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.content.DialogInterface;

final class MsgListDialogClickListener implements DialogInterface.OnClickListener{
  private final MsgListFragment fragment;

  private MsgListDialogClickListener(MsgListFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(MsgListFragment fragment) {
    return new MsgListDialogClickListener(fragment);
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    fragment.onDeleteConfirm(dialogInterface, i);
  }
}
