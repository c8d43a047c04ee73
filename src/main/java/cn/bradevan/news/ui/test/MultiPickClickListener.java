/*
 * Click listener that holds a TPickerActivity and passes each click, with the clicked view, to its
 * openMultiPicker; instances are built only through create.
 */
package cn.bradevan.news.ui.test;

import android.view.View;

final class MultiPickClickListener implements View.OnClickListener {
  private final TPickerActivity activity;

  private MultiPickClickListener(TPickerActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TPickerActivity activity) {
    return new MultiPickClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.openMultiPicker(view);
  }
}
