/*
 * Wires the channel-editing fragment's three views to its fields by resource id, and clears them
 * again. bind looks up each required view in the source, casts it to the field's type and assigns
 * it. unbind sets the same three fields back to null, so the fragment keeps no view references
 * once its views are gone.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

import com.example.mylib.ui.flowlayout.TagFlowLayout;

/**
 * 自动生成注解
 * <p>
 * Generated code from Butter Knife. Do not modify!
 */

@SuppressWarnings("unchecked")
public class HomeLabelFragment$$ViewBinder<T extends cn.bradevan.news.ui.home.fragment.HomeLabelFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is only used in the message reported when the view is missing or
        // has another type.
        view = finder.findRequiredView(source, R.id.tv_home_label_save, "field 'mLabelSaveTV'");
        TextView castView = finder.castView(view, R.id.tv_home_label_save, "field 'mLabelSaveTV'");
        target.mLabelSaveTV = castView;
        view = finder.findRequiredView(source, R.id.id_flowlayout_shown, "field 'mLabelShown'");
        TagFlowLayout castView1 = finder.castView(view, R.id.id_flowlayout_shown, "field 'mLabelShown'");
        target.mLabelShown = castView1;
        view = finder.findRequiredView(source, R.id.id_flowlayout_recommend, "field 'mLabelRecommend'");
        TagFlowLayout castView2 = finder.castView(view, R.id.id_flowlayout_recommend, "field 'mLabelRecommend'");
        target.mLabelRecommend = castView2;
    }

    @Override
    public void unbind(T target) {
        target.mLabelSaveTV = null;
        target.mLabelShown = null;
        target.mLabelRecommend = null;
    }
}
