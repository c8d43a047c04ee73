/*
 * Turns a View click into a call to the label fragment's save handler with the clicked view. The
 * listener holds only the fragment it was created for.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onSaveClick on the label fragment.
 */
final class HomeLabelClickListener implements View.OnClickListener {
  private final HomeLabelFragment fragment;

  private HomeLabelClickListener(HomeLabelFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeLabelFragment fragment) {
    return new HomeLabelClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onSaveClick(view);
  }
}
