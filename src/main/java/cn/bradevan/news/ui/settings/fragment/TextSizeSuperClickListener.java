/*
 * Handles clicks on the largest text size row by calling the static
 * TextSizeFragment.dispatchSuperClick with the held fragment and the clicked view.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

final class TextSizeSuperClickListener implements View.OnClickListener {
  private final TextSizeFragment fragment;

  private TextSizeSuperClickListener(TextSizeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TextSizeFragment fragment) {
    return new TextSizeSuperClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    TextSizeFragment.dispatchSuperClick(fragment, v);
  }
}
