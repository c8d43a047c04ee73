package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * The position is fixed when the listener is built and handed to moveToShown together with the
 * clicked view.
 */
final class HomeLabelSubItemClickListener implements View.OnClickListener {
  private final HomeLabelFragment$2 fragment;

  private final int position;

  private HomeLabelSubItemClickListener(HomeLabelFragment$2 fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(HomeLabelFragment$2 fragment, int position) {
    return new HomeLabelSubItemClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    fragment.moveToShown(position, view);
  }
}
