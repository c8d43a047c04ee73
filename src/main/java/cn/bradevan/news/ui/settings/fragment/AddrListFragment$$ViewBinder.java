/*
 * Puts the RecyclerView with id rv_container into mListRV, the view the fragment returns from
 * getRecyclerView, and sets the field back to null on unbind.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AddrListFragment$$ViewBinder<T extends cn.bradevan.news.ui.settings.fragment.AddrListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_container, "field 'mListRV'");
    target.mListRV = finder.castView(view, R.id.rv_container, "field 'mListRV'");
  }

  @Override
  public void unbind(T target) {
    target.mListRV = null;
  }
}
