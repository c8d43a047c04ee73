/*
 * Attaches and detaches ModifyPswStep2Fragment's three views. bind finds each id in source and
 * casts it into the matching field, and unbind clears those same fields.
 */
package cn.bradevan.news.ui.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class ModifyPswStep2Fragment$$ViewBinder<T extends cn.bradevan.news.ui.login.fragment.ModifyPswStep2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails, naming the quoted field, when the id is missing from the layout, so
    // every one of these ids must exist.
    view = finder.findRequiredView(source, R.id.tv_modify_commit, "field 'commitTV'");
    target.commitTV = finder.castView(view, R.id.tv_modify_commit, "field 'commitTV'");
    view = finder.findRequiredView(source, R.id.et_modify_psw1, "field 'psw1ET'");
    target.psw1ET = finder.castView(view, R.id.et_modify_psw1, "field 'psw1ET'");
    view = finder.findRequiredView(source, R.id.et_modify_psw2, "field 'psw2ET'");
    target.psw2ET = finder.castView(view, R.id.et_modify_psw2, "field 'psw2ET'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the views; a field added to bind
    // needs a matching line here.
    target.commitTV = null;
    target.psw1ET = null;
    target.psw2ET = null;
  }
}
