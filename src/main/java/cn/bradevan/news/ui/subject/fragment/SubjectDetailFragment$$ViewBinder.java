/*
 * Binds the RecyclerView with id rv_container into the fragment's mHomeListRV field, and unbind
 * sets that field back to null.
 */
package cn.bradevan.news.ui.subject.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class SubjectDetailFragment$$ViewBinder<T extends SubjectDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string labels the field in the error ButterKnife raises when the layout has
    // no view with this id.
    target.mHomeListRV = finder.castView(finder.findRequiredView(source, R.id.rv_container, "field 'mHomeListRV'"), R.id.rv_container, "field 'mHomeListRV'");
  }

  @Override
  public void unbind(T target) {
    target.mHomeListRV = null;
  }
}
