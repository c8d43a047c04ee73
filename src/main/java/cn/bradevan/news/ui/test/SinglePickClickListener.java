/*
 * Click listener that holds a TPickerActivity and passes each click, with the clicked view, to its
 * openSinglePicker; instances are built only through create.
 */
package cn.bradevan.news.ui.test;

import android.view.View;

final class SinglePickClickListener implements View.OnClickListener {
  private final TPickerActivity activity;

  private SinglePickClickListener(TPickerActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TPickerActivity activity) {
    return new SinglePickClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.openSinglePicker(view);
  }
}
