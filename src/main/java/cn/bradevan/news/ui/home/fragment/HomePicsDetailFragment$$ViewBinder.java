/*
 * Connects HomePicsDetailFragment's single image view: bind finds the required iv_home_pic_detail
 * view in source, casts it to ImageView and assigns mPicIV, and unbind sets that field back to
 * null.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class HomePicsDetailFragment$$ViewBinder<T extends cn.bradevan.news.ui.home.fragment.HomePicsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mPicIV = finder.castView(finder.findRequiredView(source, R.id.iv_home_pic_detail, "field 'mPicIV'"), R.id.iv_home_pic_detail, "field 'mPicIV'");
  }

  @Override public void unbind(T target) {
    target.mPicIV = null;
  }
}
