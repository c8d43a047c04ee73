/*
 * Puts the RecyclerView with id rv_loc into the fragment's mLocRV field when the layout is bound,
 * and clears that field again on unbind.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AcctLocFragment$$ViewBinder<T extends cn.bradevan.news.ui.settings.fragment.AcctLocFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when rv_loc is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rv_loc, "field 'mLocRV'");
    target.mLocRV = finder.castView(view, R.id.rv_loc, "field 'mLocRV'");
  }

  @Override
  public void unbind(T target) {
    target.mLocRV = null;
  }
}
