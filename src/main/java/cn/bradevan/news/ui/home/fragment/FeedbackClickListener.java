/*
 * Adapts a view click to FeedbackFragment.submitComment, passing the clicked view through; the
 * private constructor leaves create as the only way to get one, typed as a plain OnClickListener.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class FeedbackClickListener implements View.OnClickListener {
  private final FeedbackFragment fragment;

  private FeedbackClickListener(FeedbackFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FeedbackFragment fragment) {
    return new FeedbackClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.submitComment(view);
  }
}
