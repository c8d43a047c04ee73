/*
 * Binds the RecyclerView with id rv_recommended into MySubscribeFragment.mRV, failing if the view
 * is missing. unbind nulls the field so the fragment stops holding that view.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class MySubscribeFragment$$ViewBinder<T extends MySubscribeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recommended, "field 'mRV'");
    target.mRV = (RecyclerView) finder.castView(view, R.id.rv_recommended, "field 'mRV'");
  }

  @Override
  public void unbind(T target) {
    target.mRV = null;
  }
}
