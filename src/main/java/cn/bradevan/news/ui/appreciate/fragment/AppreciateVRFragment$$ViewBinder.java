/*
 * Binds the required rv_recommended RecyclerView from the source into mRV, failing if it is
 * absent, and nulls mRV again on unbind.
 */
package cn.bradevan.news.ui.appreciate.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AppreciateVRFragment$$ViewBinder<T extends AppreciateVRFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recommended, "field 'mRV'");
    target.mRV = finder.castView(view, R.id.rv_recommended, "field 'mRV'");
  }

  @Override public void unbind(T target) {
    target.mRV = null;
  }
}
