/*
 * Fills the three @Bind fields of NewsPaperContainerFragment. bind looks up each required view by
 * id under the given source and casts it to the field's type. unbind sets the same fields back to
 * null so the fragment keeps no view references after its view is gone.
 */
package cn.bradevan.news.ui.newspaper;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;
import cn.bradevan.news.widget.flyco.SegmentTabLayout;

@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class NewsPaperContainerFragment$$ViewBinder<T extends NewsPaperContainerFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each lookup names the target field, so a failing lookup can report
    // which field and id it was resolving.
    view = finder.findRequiredView(source, R.id.stl_newspaper_container, "field 'mSTL'");
    target.mSTL = finder.castView(view, R.id.stl_newspaper_container, "field 'mSTL'");
    view = finder.findRequiredView(source, R.id.vp_newspaper, "field 'mVP'");
    target.mVP = finder.castView(view, R.id.vp_newspaper, "field 'mVP'");
    view = finder.findRequiredView(source, R.id.tv_newspaper_date_pick, "field 'mPicker'");
    target.mPicker = finder.castView(view, R.id.tv_newspaper_date_pick, "field 'mPicker'");
  }

  @Override public void unbind(T target) {
    target.mSTL = null;
    target.mVP = null;
    target.mPicker = null;
  }
}
