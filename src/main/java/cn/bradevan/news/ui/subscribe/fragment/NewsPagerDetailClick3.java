package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onRetryClick with the clicked view.
 */
final class NewsPagerDetailClick3 implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailClick3(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailClick3(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once; every click goes to that same instance.
    fragment.onRetryClick(view);
  }
}
