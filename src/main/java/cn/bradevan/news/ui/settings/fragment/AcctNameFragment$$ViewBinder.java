/*
 * Puts the EditText with id et_acct_name into mNameET on bind and sets it back to null on unbind,
 * so the unbound fragment keeps no reference to the view.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AcctNameFragment$$ViewBinder<T extends cn.bradevan.news.ui.settings.fragment.AcctNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_acct_name, "field 'mNameET'");
    target.mNameET = finder.castView(view, R.id.et_acct_name, "field 'mNameET'");
  }

  @Override
  public void unbind(T target) {
    target.mNameET = null;
  }
}
