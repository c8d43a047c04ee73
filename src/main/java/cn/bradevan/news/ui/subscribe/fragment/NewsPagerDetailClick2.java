package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onBackClick with the clicked view.
 */
final class NewsPagerDetailClick2 implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailClick2(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailClick2(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured at creation; the listener keeps it reachable while attached to a
    // view.
    fragment.onBackClick(view);
  }
}
