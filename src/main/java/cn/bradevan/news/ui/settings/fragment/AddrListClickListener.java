/*
 * Wraps one AddrListFragment as a View.OnClickListener; the private constructor makes create the
 * only way to build it, and every click passes its view to the fragment unchanged.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to the address-list fragment's openAddPage.
 */
final class AddrListClickListener implements View.OnClickListener{
  private final AddrListFragment fragment;

  private AddrListClickListener(AddrListFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AddrListFragment fragment) {
    return new AddrListClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.openAddPage(view);
  }
}
