package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Forwards view clicks to the fragment's openNewComment, keeping the fragment reference instead of an
 * anonymous class.
 */
final class HomeCommentClickListener implements View.OnClickListener {
  private final HomeCommentFragment fragment;

  private HomeCommentClickListener(HomeCommentFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeCommentFragment fragment) {
    return new HomeCommentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.openNewComment(view);
  }
}
