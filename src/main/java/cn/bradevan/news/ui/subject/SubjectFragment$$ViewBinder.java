/*
 * ButterKnife binder for SubjectFragment: bind finds the required rv_container view and assigns it
 * to mHomeListRV, failing with the field description if the view is missing, and unbind clears the
 * field.
 */
package cn.bradevan.news.ui.subject;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class SubjectFragment$$ViewBinder<T extends SubjectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_container, "field 'mHomeListRV'");
    target.mHomeListRV = finder.castView(view, R.id.rv_container, "field 'mHomeListRV'");
  }

  @Override
  public void unbind(T target) {
    target.mHomeListRV = null;
  }
}
