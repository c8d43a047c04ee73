/*
 * Adapts the RecyclerItemClickListener item callback for PublishFragment, holding the fragment
 * given at creation so that photo item taps reach that instance.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

import cn.bradevan.news.ui.settings.adapter.RecyclerItemClickListener;

/**
 * Passes the clicked view and its adapter position to PublishFragment.onPhotoItemClick.
 */
final class PublishItemClickListener implements
        RecyclerItemClickListener.OnItemClickListener {
  private final PublishFragment fragment;

  private PublishItemClickListener(PublishFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns the object typed as the callback interface; each call builds a new one.
   */
  public static RecyclerItemClickListener.OnItemClickListener create(PublishFragment fragment) {
    return new PublishItemClickListener(fragment);
  }

  @Override
  public void onItemClick(View view, int position) {
    fragment.onPhotoItemClick(view, position);
  }
}
