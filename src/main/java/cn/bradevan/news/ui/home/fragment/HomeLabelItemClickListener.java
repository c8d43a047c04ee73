package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Captures the item position when the listener is created, so later list changes do not alter
 * which index is passed.
 */
final class HomeLabelItemClickListener implements View.OnClickListener {
  private final HomeLabelFragment$1 fragment;

  private final int position;

  private HomeLabelItemClickListener(HomeLabelFragment$1 fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(HomeLabelFragment$1 fragment, int position) {
    return new HomeLabelItemClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    fragment.removeFromShown(position, view);
  }
}
