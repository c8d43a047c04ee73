/*
 * Binds the male and female row views of the gender screen to the fragment's fields and clears
 * both on unbind; a missing id fails at bind time.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AcctGenderFragment$$ViewBinder<T extends AcctGenderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_acct_gendar_male, "field 'mMaleRL'");
    target.mMaleRL = finder.castView(view, R.id.rl_acct_gendar_male, "field 'mMaleRL'");
    view = finder.findRequiredView(source, R.id.rl_acct_gendar_female, "field 'mFemaleRL'");
    target.mFemaleRL = finder.castView(view, R.id.rl_acct_gendar_female, "field 'mFemaleRL'");
  }

  @Override
  public void unbind(T target) {
    target.mMaleRL = null;
    target.mFemaleRL = null;
  }
}
