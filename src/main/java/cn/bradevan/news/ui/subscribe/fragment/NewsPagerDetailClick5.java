package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's unregisterSkinView with the clicked
 * view.
 */
final class NewsPagerDetailClick5 implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailClick5(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailClick5(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once; the listener keeps it reachable while a view holds it.
    fragment.unregisterSkinView(view);
  }
}
