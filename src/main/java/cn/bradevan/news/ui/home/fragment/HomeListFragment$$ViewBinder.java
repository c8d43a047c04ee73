/*
 * Binds the news list fragment's RecyclerView from rv_container into mHomeListRV, reporting the
 * field name if the view is missing or of another type. unbind sets the field back to null.
 */
package cn.bradevan.news.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

/**
 * 注解模板自动生成类
 * <p>
 * Generated code from Butter Knife. Do not modify!
 */

@SuppressWarnings("unchecked")
public class HomeListFragment$$ViewBinder<T extends cn.bradevan.news.ui.home.fragment.HomeListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_container, "field 'mHomeListRV'");
        RecyclerView castView = finder.castView(view, R.id.rv_container, "field 'mHomeListRV'");
        target.mHomeListRV = castView;
    }

    @Override
    public void unbind(T target) {
        target.mHomeListRV = null;
    }
}
