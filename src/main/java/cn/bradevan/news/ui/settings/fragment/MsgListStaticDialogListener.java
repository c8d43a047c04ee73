/*
 * Holds a single stateless listener whose clicks call the static MsgListFragment.dismissDialog, so
 * getInstance always returns the same shared object and no fragment reference is kept.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.content.DialogInterface;

final class MsgListStaticDialogListener implements DialogInterface.OnClickListener{
  private static final MsgListStaticDialogListener instance = new MsgListStaticDialogListener();

  private MsgListStaticDialogListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    MsgListFragment.dismissDialog(dialogInterface, i);
  }
}
