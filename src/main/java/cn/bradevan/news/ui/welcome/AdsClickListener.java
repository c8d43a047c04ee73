/*
 * Click listener tied to one SplashActivity and one AdsInfo; each click calls onAdsClick with that
 * info and the clicked view, so the advert opened is the one given at creation.
 */
package cn.bradevan.news.ui.welcome;

import android.view.View;

import com.example.remote.custom.domain.AdsInfo;

final class AdsClickListener implements View.OnClickListener {
  private final SplashActivity activity;

  private final AdsInfo info;

  private AdsClickListener(SplashActivity activity, AdsInfo info) {
    this.activity = activity;
    this.info = info;
  }

  public static View.OnClickListener create(SplashActivity activity, AdsInfo info) {
    return new AdsClickListener(activity, info);
  }

  @Override
  public void onClick(View view) {
    activity.onAdsClick(info,view);
  }
}
