/*
 * Ties a click on a recommended-label row to moveToShown on its adapter. It passes the position
 * captured when create was called, together with the clicked view. The position is not refreshed
 * afterwards.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class HomeLabelSubItemClickListener implements View.OnClickListener {
  private final RecommendLabelAdapter adapter;

  private final int position;

  private HomeLabelSubItemClickListener(RecommendLabelAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(RecommendLabelAdapter adapter, int position) {
    return new HomeLabelSubItemClickListener(adapter, position);
  }

  @Override
  public void onClick(View view) {
    adapter.moveToShown(position, view);
  }
}
