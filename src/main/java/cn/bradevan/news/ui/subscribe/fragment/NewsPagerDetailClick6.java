package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's removeSkinViews with the clicked
 * view.
 */
final class NewsPagerDetailClick6 implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailClick6(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailClick6(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured at creation and every click goes to that same instance.
    fragment.removeSkinViews(view);
  }
}
