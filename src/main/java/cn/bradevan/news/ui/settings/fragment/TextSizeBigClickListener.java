package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Big-size row: a click saves "16" and closes the screen through onBigClick.
 */
final class TextSizeBigClickListener implements View.OnClickListener {
  private final TextSizeFragment fragment;

  private TextSizeBigClickListener(TextSizeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TextSizeFragment fragment) {
    return new TextSizeBigClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onBigClick(v);
  }
}
