package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Small-size row: a click saves "12" and closes the screen through onSmallClick.
 */
final class TextSizeSmallClickListener implements View.OnClickListener {
  private final TextSizeFragment fragment;

  private TextSizeSmallClickListener(TextSizeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TextSizeFragment fragment) {
    return new TextSizeSmallClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onSmallClick(v);
  }
}
