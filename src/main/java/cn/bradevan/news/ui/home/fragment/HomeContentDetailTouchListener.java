/*
 * Delegates touch events to the detail fragment's onDetailTouch and returns its result. Under
 * View.OnTouchListener, returning true marks the event as consumed and stops the view's own
 * handling of it.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.MotionEvent;
import android.view.View;

final class HomeContentDetailTouchListener implements View.OnTouchListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailTouchListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnTouchListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailTouchListener(fragment);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return fragment.onDetailTouch(view, event);
  }
}
