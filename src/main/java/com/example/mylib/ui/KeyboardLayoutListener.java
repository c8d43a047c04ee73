/*
 * Global layout listener that, on every layout pass, hands the view it was created with to
 * BaseFragment.updateKeyboardState. The fragment registers it in addKeyboardListener and removes
 * it in onDestroyView.
 */
package com.example.mylib.ui;

import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private final BaseFragment fragment;
  private final View view;

  private KeyboardLayoutListener(BaseFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  public static ViewTreeObserver.OnGlobalLayoutListener create(BaseFragment fragment, View view) {
    return new KeyboardLayoutListener(fragment, view);
  }

  /**
   * The view passed in is always the one given at creation, never the view being laid out.
   */
  @Override public void onGlobalLayout() {
    fragment.updateKeyboardState(view);
  }
}
