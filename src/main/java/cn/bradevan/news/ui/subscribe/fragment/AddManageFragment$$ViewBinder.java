/*
 * Binds the TextView with id tv_addr_manage_add to the addTV field of an AddManageFragment.
 * findRequiredView makes a missing view fail the bind instead of leaving addTV null, and unbind
 * clears the field.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AddManageFragment$$ViewBinder<T extends AddManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_addr_manage_add, "field 'addTV'");
    target.addTV = finder.castView(view, R.id.tv_addr_manage_add, "field 'addTV'");
  }

  @Override public void unbind(T target) {
    target.addTV = null;
  }
}
