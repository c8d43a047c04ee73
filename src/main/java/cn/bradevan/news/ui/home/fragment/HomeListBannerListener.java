/*
 * Implements BGABanner's item-click delegate. It hands the banner, the clicked item view, its
 * model and its position straight to the list fragment's onBannerItemClick without filtering or
 * converting them.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

final class HomeListBannerListener implements BGABanner.Delegate {
  private final HomeListFragment fragment;

  private HomeListBannerListener(HomeListFragment fragment) {
    this.fragment = fragment;
  }

  public static BGABanner.Delegate create(HomeListFragment fragment) {
    return new HomeListBannerListener(fragment);
  }

  @Override
  public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
    fragment.onBannerItemClick(banner, itemView, model, position);
  }
}
