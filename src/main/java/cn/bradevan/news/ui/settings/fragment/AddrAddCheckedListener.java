package cn.bradevan.news.ui.settings.fragment;

import android.widget.CompoundButton;

/**
 * Forwards check-state changes of compound buttons to the address-add fragment's static handler.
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
    // Both the button and its new state are passed, so one handler serves every toggle it is
    // attached to.
    AddrAddFragment.handleCheckedChange(fragment, view, checked);
  }
}
