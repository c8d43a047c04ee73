/*
 * Binds the pager and the tab strip of a SubscribeFragment to its two fields by layout id, failing
 * at bind time if either view is missing or of another type. unbind sets both fields back to null.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class SubscribeFragment$$ViewBinder<T extends SubscribeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.vp_subscribe, "field 'SubscribeVP'");
    target.SubscribeVP = finder.castView(view, cn.bradevan.news.R.id.vp_subscribe, "field 'SubscribeVP'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.stl_subscribe_title, "field 'SubscribeSTL'");
    target.SubscribeSTL = finder.castView(view, cn.bradevan.news.R.id.stl_subscribe_title, "field 'SubscribeSTL'");
  }

  @Override public void unbind(T target) {
    target.SubscribeVP = null;
    target.SubscribeSTL = null;
  }
}
