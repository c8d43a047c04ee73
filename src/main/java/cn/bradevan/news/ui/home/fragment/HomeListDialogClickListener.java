/*
 * Acts as a DialogInterface button listener. It calls the list fragment's startOrStopDownload with
 * a text fixed at creation, plus the dialog and the which value reported for the pressed button.
 */
package cn.bradevan.news.ui.home.fragment;

import android.content.DialogInterface;

final class HomeListDialogClickListener implements DialogInterface.OnClickListener {
  private final HomeListFragment fragment;

  private final String text;

  private HomeListDialogClickListener(HomeListFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  public static DialogInterface.OnClickListener create(HomeListFragment fragment, String text) {
    return new HomeListDialogClickListener(fragment, text);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.startOrStopDownload(text, dialog, which);
  }
}
