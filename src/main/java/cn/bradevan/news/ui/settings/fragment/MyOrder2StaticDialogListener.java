/*
 * Keeps one stateless shared listener, because its target MyOrder2Fragment.dismissDialog is
 * static; getInstance always returns that object, and no fragment reference is held.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.content.DialogInterface;

final class MyOrder2StaticDialogListener implements DialogInterface.OnClickListener{
  private static final MyOrder2StaticDialogListener instance = new MyOrder2StaticDialogListener();

  private MyOrder2StaticDialogListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    MyOrder2Fragment.dismissDialog(dialogInterface, i);
  }
}
