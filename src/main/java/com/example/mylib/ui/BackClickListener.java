/*
 * Forwards each click to the wrapped BaseFragment's package-private onBackClick; BaseFragment
 * attaches one to its back button in onCreateView.
 */
package com.example.mylib.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener{
  private final BaseFragment fragment;

  private BackClickListener(BaseFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BaseFragment fragment) {
    return new BackClickListener(fragment);
  }

  @Override public void onClick(View v) {
    fragment.onBackClick(v);
  }
}
