/*
 * Binds three required views into PublishFragment. recycler_view goes into picRV, the photo grid.
 * The two EditTexts, et_publish_content and et_publish_constract, go into contentET and
 * constractET. Each lookup fails if its view is missing, and unbind nulls all three fields.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class PublishFragment$$ViewBinder<T extends PublishFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'picRV'");
    target.picRV = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'picRV'");
    view = finder.findRequiredView(source, R.id.et_publish_content, "field 'contentET'");
    target.contentET = (EditText) finder.castView(view, R.id.et_publish_content, "field 'contentET'");
    view = finder.findRequiredView(source, R.id.et_publish_constract, "field 'constractET'");
    target.constractET = (EditText) finder.castView(view, R.id.et_publish_constract, "field 'constractET'");
  }

  @Override
  public void unbind(T target) {
    target.picRV = null;
    target.contentET = null;
    target.constractET = null;
  }
}
