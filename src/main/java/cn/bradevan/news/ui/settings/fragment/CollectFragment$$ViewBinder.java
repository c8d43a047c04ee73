/*
 * Binds CollectFragment's list: bind looks up the view with id rv_container in the source and
 * stores it in mHomeListRV, and unbind sets that field back to null.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.bradevan.news.R;

// Generated code from Butter Knife. Do not modify!
public class CollectFragment$$ViewBinder<T extends cn.bradevan.news.ui.settings.fragment.CollectFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_container, "field 'mHomeListRV'");
    target.mHomeListRV = finder.castView(view, R.id.rv_container, "field 'mHomeListRV'");
  }

  @Override public void unbind(T target) {
    target.mHomeListRV = null;
  }
}
