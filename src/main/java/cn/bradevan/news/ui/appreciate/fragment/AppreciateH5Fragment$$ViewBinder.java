/*
 * Finds the required RecyclerView with id rv_recommended in the given source and stores it in the
 * fragment's mRV field; unbind sets mRV back to null.
 */
package cn.bradevan.news.ui.appreciate.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AppreciateH5Fragment$$ViewBinder<T extends AppreciateH5Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recommended, "field 'mRV'");
    target.mRV = finder.castView(view, R.id.rv_recommended, "field 'mRV'");
  }

  @Override public void unbind(T target) {
    target.mRV = null;
  }
}
