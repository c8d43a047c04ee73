/*
 * Binds one AddrAddFragment to a View.OnClickListener; the private constructor leaves create as
 * the sole way to build it, and each click hands the pressed view to the fragment unchanged.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to the address-add fragment's saveAddress.
 */
final class AddrAddClickListener implements View.OnClickListener{
  private final AddrAddFragment fragment;

  private AddrAddClickListener(AddrAddFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AddrAddFragment fragment) {
    return new AddrAddClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.saveAddress(view);
  }
}
