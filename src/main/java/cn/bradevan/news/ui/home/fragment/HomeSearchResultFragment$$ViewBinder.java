/*
 * Looks up the view with id rv_container, casts it to the fragment's mHomeListRV type and stores
 * it there, and unbind sets the field back to null. A missing view fails with the quoted field
 * name.
 */
package cn.bradevan.news.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class HomeSearchResultFragment$$ViewBinder<T extends HomeSearchResultFragment>
    implements ButterKnife.ViewBinder<T> {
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
