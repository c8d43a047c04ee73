/*
 * Each check-state change reaches one AddrAddFragment with the button and its new checked value;
 * instances come only from create, since the constructor is private, and each holds a single
 * fragment reference.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.widget.CompoundButton;

/**
 * Forwards check-state changes of the default switch to the address-add fragment's onDefaultChanged.
 */
final class AddrAddCheckedListener implements CompoundButton.OnCheckedChangeListener{
  private final AddrAddFragment fragment;

  private AddrAddCheckedListener(AddrAddFragment fragment) {
    this.fragment = fragment;
  }

  public static CompoundButton.OnCheckedChangeListener create(AddrAddFragment fragment) {
    return new AddrAddCheckedListener(fragment);
  }

  @Override public void onCheckedChanged(CompoundButton view, boolean checked) {
    fragment.onDefaultChanged(view, checked);
  }
}
