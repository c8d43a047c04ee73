/*
 * Butter Knife binder for the newspaper list screen. bind finds the required recycler view by id
 * and assigns it to target.mRV, and unbind clears that field again.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

// Generated code from Butter Knife. Do not modify!
public class RecommendedFragment$$ViewBinder<T extends cn.bradevan.news.ui.subscribe.fragment.RecommendedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recommended, "field 'mRV'");
    target.mRV = finder.castView(view, R.id.rv_recommended, "field 'mRV'");
  }

  @Override public void unbind(T target) {
    target.mRV = null;
  }
}
