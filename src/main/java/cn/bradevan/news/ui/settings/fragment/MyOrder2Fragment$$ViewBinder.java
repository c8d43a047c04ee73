/*
 * Binds MyOrder2Fragment's list: bind finds the view with id rv_recommended in the source and
 * stores it in mRV, and unbind clears mRV back to null.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.bradevan.news.R;

// Generated code from Butter Knife. Do not modify!
public class MyOrder2Fragment$$ViewBinder<T extends cn.bradevan.news.ui.settings.fragment.MyOrder2Fragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recommended, "field 'mRV'");
    target.mRV = finder.castView(view, R.id.rv_recommended, "field 'mRV'");
  }

  @Override public void unbind(T target) {
    target.mRV = null;
  }
}
