/*
 * Relays a dialog button press, with the dialog and the button index, to
 * MyOrderFragment.onDeleteConfirmed on the fragment given at creation.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.content.DialogInterface;

final class MyOrderDialogClickListener implements DialogInterface.OnClickListener {
  private final MyOrderFragment fragment;

  private MyOrderDialogClickListener(MyOrderFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The private constructor makes this the sole factory, and each call allocates a new listener.
   */
  public static DialogInterface.OnClickListener create(MyOrderFragment fragment) {
    return new MyOrderDialogClickListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.onDeleteConfirmed(dialogInterface, i);
  }
}
