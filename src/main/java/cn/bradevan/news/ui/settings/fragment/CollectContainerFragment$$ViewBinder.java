/*
 * Binds the two views of the collection container. bind finds the views with ids vp_subscribe and
 * stl_subscribe_title in the source and stores them in the target's SubscribeVP and SubscribeSTL.
 * unbind clears both fields so the fragment stops holding those views.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.bradevan.news.R;

// Generated code from Butter Knife. Do not modify!
public class CollectContainerFragment$$ViewBinder<T extends cn.bradevan.news.ui.settings.fragment.CollectContainerFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_subscribe, "field 'SubscribeVP'");
    target.SubscribeVP = finder.castView(view, R.id.vp_subscribe, "field 'SubscribeVP'");
    view = finder.findRequiredView(source, R.id.stl_subscribe_title, "field 'SubscribeSTL'");
    target.SubscribeSTL = finder.castView(view, R.id.stl_subscribe_title, "field 'SubscribeSTL'");
  }

  @Override public void unbind(T target) {
    target.SubscribeVP = null;
    target.SubscribeSTL = null;
  }
}
