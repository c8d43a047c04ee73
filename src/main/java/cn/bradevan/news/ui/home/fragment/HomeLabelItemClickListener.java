/*
 * Binds one row of the shown-label adapter to a click that calls removeFromShown. The position is
 * fixed when create is called and is never re-read, so a row needs a new listener to pass its
 * current position.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class HomeLabelItemClickListener implements View.OnClickListener {
  private final ShownLabelAdapter adapter;

  private final int position;

  private HomeLabelItemClickListener(ShownLabelAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(ShownLabelAdapter adapter, int position) {
    return new HomeLabelItemClickListener(adapter, position);
  }

  @Override
  public void onClick(View view) {
    adapter.removeFromShown(position, view);
  }
}
