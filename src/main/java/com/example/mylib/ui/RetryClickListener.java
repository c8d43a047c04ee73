/*
 * Sends each click on the error view to the wrapped BaseFragment's package-private onRetryClick,
 * which clears the error and retries.
 */
package com.example.mylib.ui;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
  private final BaseFragment fragment;

  private RetryClickListener(BaseFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BaseFragment fragment) {
    return new RetryClickListener(fragment);
  }

  @Override public void onClick(View v) {
    fragment.onRetryClick(v);
  }
}
