package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onCommentListClick, not a praise handler; keep the binding and target in
 * step.
 */
final class HomeContentDetailPraiseClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailPraiseClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailPraiseClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCommentListClick(view);
  }
}
