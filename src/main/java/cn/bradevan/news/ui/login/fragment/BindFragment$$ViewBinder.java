/*
 * Fills the five view fields of a BindFragment from its inflated layout and clears them again.
 * bind finds each id with findRequiredView, which fails and names the quoted field when the id is
 * absent, then casts the view to the field's declared type; unbind sets the same five fields back
 * to null.
 */
package cn.bradevan.news.ui.login.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class BindFragment$$ViewBinder<T extends BindFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up and cast in turn, so a missing or wrongly typed view stops binding at
   * that field, and the fields after it are not set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_login_commit, "field 'loginTV'");
    target.loginTV = finder.castView(view, R.id.tv_login_commit, "field 'loginTV'");
    view = finder.findRequiredView(source, R.id.login_get_code, "field 'getCodeTV'");
    target.getCodeTV = finder.castView(view, R.id.login_get_code, "field 'getCodeTV'");
    view = finder.findRequiredView(source, R.id.et_bind_code, "field 'codeET'");
    target.codeET = finder.castView(view, R.id.et_bind_code, "field 'codeET'");
    view = finder.findRequiredView(source, R.id.et_bind_phone, "field 'phoneNumET'");
    target.phoneNumET = finder.castView(view, R.id.et_bind_phone, "field 'phoneNumET'");
    view = finder.findRequiredView(source, R.id.et_bind_psw, "field 'pswET'");
    target.pswET = finder.castView(view, R.id.et_bind_psw, "field 'pswET'");
  }

  @Override public void unbind(T target) {
    target.loginTV = null;
    target.getCodeTV = null;
    target.codeET = null;
    target.phoneNumET = null;
    target.pswET = null;
  }
}
