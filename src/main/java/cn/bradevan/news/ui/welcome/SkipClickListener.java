/*
 * Click listener that calls its SplashActivity's onSkipClick with the clicked view; instances come
 * only from create.
 */
package cn.bradevan.news.ui.welcome;

import android.view.View;

final class SkipClickListener implements View.OnClickListener {
  private final SplashActivity activity;

  private SkipClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SplashActivity activity) {
    return new SkipClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSkipClick(view);
  }
}
