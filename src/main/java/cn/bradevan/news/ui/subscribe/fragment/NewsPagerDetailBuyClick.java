/*
 * Click listener that passes each click, with the clicked view, to the detail fragment's
 * onBuyClick.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


final class NewsPagerDetailBuyClick implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailBuyClick(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a new listener that holds a strong reference to the fragment.
   */
  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailBuyClick(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBuyClick(view);
  }
}
