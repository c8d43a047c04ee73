/*
 * ButterKnife view binder for TextSizeFragment. bind looks up the four option rows and their four
 * check icons in the source by id and assigns them to the fragment's fields, and unbind clears
 * those same eight fields. bind has to run before the fragment reads any of these fields, because
 * until then they are null.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class TextSizeFragment$$ViewBinder<T extends TextSizeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the field description
    // string is the one its error reports. castView then casts the found view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.rl_ts_small, "field 'mSmallRL'");
    target.mSmallRL = finder.castView(view, R.id.rl_ts_small, "field 'mSmallRL'");
    view = finder.findRequiredView(source, R.id.rl_ts_middle, "field 'mMiddleRL'");
    target.mMiddleRL = finder.castView(view, R.id.rl_ts_middle, "field 'mMiddleRL'");
    view = finder.findRequiredView(source, R.id.rl_ts_big, "field 'mBigRL'");
    target.mBigRL = finder.castView(view, R.id.rl_ts_big, "field 'mBigRL'");
    view = finder.findRequiredView(source, R.id.rl_ts_super, "field 'mSuperRL'");
    target.mSuperRL = finder.castView(view, R.id.rl_ts_super, "field 'mSuperRL'");
    view = finder.findRequiredView(source, R.id.iv_textsize_spuer, "field 'mSuperIV'");
    target.mSuperIV = finder.castView(view, R.id.iv_textsize_spuer, "field 'mSuperIV'");
    view = finder.findRequiredView(source, R.id.iv_textsize_big, "field 'mBigIV'");
    target.mBigIV = finder.castView(view, R.id.iv_textsize_big, "field 'mBigIV'");
    view = finder.findRequiredView(source, R.id.iv_textsize_middle, "field 'mMiddleIV'");
    target.mMiddleIV = finder.castView(view, R.id.iv_textsize_middle, "field 'mMiddleIV'");
    view = finder.findRequiredView(source, R.id.iv_textsize_small, "field 'mSmallIV'");
    target.mSmallIV = finder.castView(view, R.id.iv_textsize_small, "field 'mSmallIV'");
  }

  @Override
  public void unbind(T target) {
    // Nulling all eight fields drops the fragment's references to the view tree, so it holds no
    // views after unbind.
    target.mSmallRL = null;
    target.mMiddleRL = null;
    target.mBigRL = null;
    target.mSuperRL = null;
    target.mSuperIV = null;
    target.mBigIV = null;
    target.mMiddleIV = null;
    target.mSmallIV = null;
  }
}
