/*
 * Binds HomeFragment's three views: bind looks up each required view by id and casts it into the
 * matching field. unbind sets those fields back to null so the fragment does not hold views after
 * they are released.
 */
package cn.bradevan.news.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;
import cn.bradevan.news.widget.flyco.SlidingTabLayout;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description in its message when the layout
    // lacks the id.
    view = finder.findRequiredView(source, R.id.vp_home, "field 'homeVP'");
    target.homeVP = finder.castView(view, R.id.vp_home, "field 'homeVP'");
    view = finder.findRequiredView(source, R.id.stl_home_title, "field 'homeSTL'");
    target.homeSTL = finder.castView(view, R.id.stl_home_title, "field 'homeSTL'");
    view = finder.findRequiredView(source, R.id.iv_home_label, "field 'mLabelTV'");
    target.mLabelTV = finder.castView(view, R.id.iv_home_label, "field 'mLabelTV'");
  }

  @Override public void unbind(T target) {
    target.homeVP = null;
    target.homeSTL = null;
    target.mLabelTV = null;
  }
}
