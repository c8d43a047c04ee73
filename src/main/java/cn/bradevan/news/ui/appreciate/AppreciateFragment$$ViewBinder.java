/*
 * Binds AppreciateFragment's pager and tab-strip fields to views found by id in the given source,
 * and clears those fields on unbind. findRequiredView fails with the quoted field description when
 * an id is missing from the layout.
 */
package cn.bradevan.news.ui.appreciate;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;
import cn.bradevan.news.widget.flyco.SlidingTabLayout;

public class AppreciateFragment$$ViewBinder<T extends AppreciateFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.homeVP = (ViewPager) finder.castView((View) finder.findRequiredView(source,
                                                                   R.id.vp_home,
                                                                   "field 'homeVP'"),
                                    R.id.vp_home,
                                    "field 'homeVP'");

    target.homeSTL = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(source,
                                                                    R.id.stl_home_title,
                                                                    "field 'homeSTL'"),
                                     R.id.stl_home_title,
                                     "field 'homeSTL'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields drops the fragment's references to the old view hierarchy.
    target.homeVP = null;
    target.homeSTL = null;

  }

}
