/*
 * Looks up the required view with id rv_recommended in the source, casts it into the fragment's
 * mRV field, and sets that field to null when unbinding.
 */
package cn.bradevan.news.ui.appreciate.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AppreciateVideoFragment$$ViewBinder<T extends AppreciateVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recommended, "field 'mRV'");
    target.mRV = finder.castView(view, R.id.rv_recommended, "field 'mRV'");
  }

  @Override public void unbind(T target) {
    target.mRV = null;
  }
}
