/*
 * Shares one stateless listener across all callers. Its clicks go to the static
 * MyOrderFragment.dismissDialog, so it holds no fragment reference.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.content.DialogInterface;

final class MyOrderStaticDialogListener implements DialogInterface.OnClickListener {
  private static final MyOrderStaticDialogListener INSTANCE = new MyOrderStaticDialogListener();

  private MyOrderStaticDialogListener() {
  }

  /**
   * Always returns the same instance, which is created when the class loads.
   */
  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    MyOrderFragment.dismissDialog(dialogInterface, i);
  }
}
