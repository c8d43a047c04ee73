package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Middle-size row: a click saves "14" and closes the screen through onMiddleClick.
 */
final class TextSizeMiddleClickListener implements View.OnClickListener {
  private final TextSizeFragment fragment;

  private TextSizeMiddleClickListener(TextSizeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TextSizeFragment fragment) {
    return new TextSizeMiddleClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onMiddleClick(v);
  }
}
