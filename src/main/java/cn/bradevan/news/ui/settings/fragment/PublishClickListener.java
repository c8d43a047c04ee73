/*
 * Turns one PublishFragment into a click listener; each click hands the clicked view to that
 * fragment's submit handler.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to PublishFragment.onSubmitClick (submit).
 */
final class PublishClickListener implements View.OnClickListener {
  private final PublishFragment fragment;

  private PublishClickListener(PublishFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Sole factory; each call returns a new listener.
   */
  public static View.OnClickListener create(PublishFragment fragment) {
    return new PublishClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onSubmitClick(v);
  }
}
