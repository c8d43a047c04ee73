package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Routes the commit click to BindFragment.onBindClick; the listener holds the fragment for as
 * long as the view keeps it.
 */
final class BindFragmentCommitClickListener implements View.OnClickListener {
  private final BindFragment fragment;

  private BindFragmentCommitClickListener(BindFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBindClick(view);
  }

  public static View.OnClickListener create(BindFragment fragment) {
    return new BindFragmentCommitClickListener(fragment);
  }
}
