/*
 * Binds the web view at wx5_newspaper to mWebView and the progress bar at pb_newspaper to
 * mPageLoadingProgressBar; each view must exist. On unbind it nulls both fields so the fragment
 * drops its view references.
 */
package cn.bradevan.news.ui.newspaper.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class NewsPaperFragmentBK$$ViewBinder<T extends NewsPaperFragmentBK> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wx5_newspaper, "field 'mWebView'");
    // castView casts to the field's declared type, so the layout must hold an X5WebView under this
    // id.
    target.mWebView = finder.castView(view, R.id.wx5_newspaper, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.pb_newspaper, "field 'mPageLoadingProgressBar'");
    target.mPageLoadingProgressBar = finder.castView(view, R.id.pb_newspaper, "field 'mPageLoadingProgressBar'");
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
    target.mPageLoadingProgressBar = null;
  }
}
