/*
 * Runnable that calls its SplashActivity's finishSplash when run; SplashActivity posts it with a
 * delay and removes it when the screen is left early.
 */
package cn.bradevan.news.ui.welcome;

final class FinishSplashRunnable implements Runnable {
  private final SplashActivity activity;

  private FinishSplashRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(SplashActivity activity) {
    return new FinishSplashRunnable(activity);
  }

  @Override
  public void run() {
    activity.finishSplash();
  }
}
