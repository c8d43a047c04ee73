/*
 * Binds the view with id rv_container to the fragment's mRV field, failing if that view is absent.
 * On unbind it clears the field so the fragment no longer holds the view.
 */
package cn.bradevan.news.ui.newspaper.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class CatalogFragment$$ViewBinder<T extends CatalogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_container, "field 'mRV'");
    // castView casts the found view to the field's declared type, RecyclerView.
    target.mRV = finder.castView(view, R.id.rv_container, "field 'mRV'");
  }

  @Override
  public void unbind(T target) {
    target.mRV = null;
  }
}
