/*
 * Connects HomeSearchFragment's four view fields: the history list, the hot-word flow layout, the
 * search box and the search button. bind looks up each id in source, fails on a missing view
 * through findRequiredView, casts the view to the field type and assigns it. unbind sets all four
 * fields back to null.
 */
package cn.bradevan.news.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

import com.example.mylib.ui.flowlayout.TagFlowLayout;

public class HomeSearchFragment$$ViewBinder<T extends cn.bradevan.news.ui.home.fragment.HomeSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mHotkeyCacheRV = finder.castView(finder.findRequiredView(source, R.id.rv_container, "field 'mHotkeyCacheRV'"), R.id.rv_container, "field 'mHotkeyCacheRV'");
    target.mFlowLayout = finder.castView(finder.findRequiredView(source, R.id.id_flowlayout, "field 'mFlowLayout'"), R.id.id_flowlayout, "field 'mFlowLayout'");
    target.mSearchContentET = finder.castView(finder.findRequiredView(source, R.id.et_search_content, "field 'mSearchContentET'"), R.id.et_search_content, "field 'mSearchContentET'");
    target.mSearchTV = finder.castView(finder.findRequiredView(source, R.id.tv_search, "field 'mSearchTV'"), R.id.tv_search, "field 'mSearchTV'");
  }

  @Override public void unbind(T target) {
    target.mHotkeyCacheRV = null;
    target.mFlowLayout = null;
    target.mSearchContentET = null;
    target.mSearchTV = null;
  }
}
