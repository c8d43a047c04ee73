/*
 * Routes a dialog button press to one MyOrder2Fragment's onDeleteConfirm with the dialog and
 * button index i unchanged; the private constructor leaves create as the only way to obtain one.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.content.DialogInterface;

final class MyOrder2DialogClickListener implements DialogInterface.OnClickListener{
  private final MyOrder2Fragment fragment;

  private MyOrder2DialogClickListener(MyOrder2Fragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(MyOrder2Fragment fragment) {
    return new MyOrder2DialogClickListener(fragment);
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    fragment.onDeleteConfirm(dialogInterface, i);
  }
}
