/*
 * Item click callback for the photo grid that passes each tapped view and its adapter position to
 * TPickerActivity.onPhotoItemClick; the private constructor makes create the only way to build
 * one.
 */
package cn.bradevan.news.ui.test;

import android.view.View;

import cn.bradevan.news.ui.settings.adapter.RecyclerItemClickListener;

final class PhotoItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
  private final TPickerActivity activity;

  private PhotoItemClickListener(TPickerActivity activity) {
    this.activity = activity;
  }

  public static RecyclerItemClickListener.OnItemClickListener create(TPickerActivity activity) {
    return new PhotoItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, int position) {
    activity.onPhotoItemClick(view,position);
  }
}
