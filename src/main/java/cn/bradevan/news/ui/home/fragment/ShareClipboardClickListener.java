/*
 * Uses the static dispatchClipboardClick bridge to reach ShareFragment's private clipboard
 * handler, which copies the news link and then dismisses the dialog.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class ShareClipboardClickListener implements View.OnClickListener {
  private final ShareFragment fragment;

  private ShareClipboardClickListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ShareFragment fragment) {
    return new ShareClipboardClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    ShareFragment.dispatchClipboardClick(fragment, view);
  }
}
