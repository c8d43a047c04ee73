/*
 * Wires ShowFragment's list and button fields from its layout by id, and clears them again. bind
 * treats both ids as required, so a layout missing rv_show or btn_crash fails at bind time; unbind
 * nulls both fields.
 */
package cn.bradevan.news.ui.sample;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class ShowFragment$$ViewBinder<T extends ShowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_show, "field 'showRV'");
    target.showRV = finder.castView(view, R.id.rv_show, "field 'showRV'");
    view = finder.findRequiredView(source, R.id.btn_crash, "field 'mainPageBtn'");
    target.mainPageBtn = finder.castView(view, R.id.btn_crash, "field 'mainPageBtn'");
  }

  @Override
  public void unbind(T target) {
    target.showRV = null;
    target.mainPageBtn = null;
  }
}
