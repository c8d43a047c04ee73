/*
 * Connects MainFragment's public view fields to views looked up in a source by resource id, for
 * ButterKnife. bind fills all fourteen fields with required lookups, and unbind sets the same
 * fourteen back to null. Each lookup carries the field's name in its description, so a missing id
 * reports which field it was meant for, and castView checks the view against the field's type.
 */
package cn.bradevan.news.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

/**
 * T is bounded by MainFragment so the binder can write its fields directly; those fields must
 * therefore stay non-private.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // There is no explicit cast here; castView's generic return type is inferred from the
        // LinearLayout field.
        target.drawerDL = finder.castView((View) finder.findRequiredView(source, R.id.dl_main_root, "field 'drawerDL'"), R.id.dl_main_root, "field 'drawerDL'");
        target.searchTV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_main_search, "field 'searchTV'"), R.id.tv_main_search, "field 'searchTV'");
        // Views in the layout must match these casts, because a mismatch fails at bind time rather
        // than on first use.
        target.settingsIV = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tv_main_setting, "field 'settingsIV'"), R.id.tv_main_setting, "field 'settingsIV'");
        target.bottomMenuRG = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_main_bottom_menu, "field 'bottomMenuRG'"), R.id.rg_main_bottom_menu, "field 'bottomMenuRG'");
        // Icons iv_tab1 to iv_tab5 go to tab1IV to tab5IV in order; switchTab relies on this
        // pairing with rb_tab1 to rb_tab5.
        target.tab1IV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tab1, "field 'tab1IV'"), R.id.iv_tab1, "field 'tab1IV'");
        target.tab2IV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tab2, "field 'tab2IV'"), R.id.iv_tab2, "field 'tab2IV'");
        target.tab3IV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tab3, "field 'tab3IV'"), R.id.iv_tab3, "field 'tab3IV'");
        target.tab4IV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tab4, "field 'tab4IV'"), R.id.iv_tab4, "field 'tab4IV'");
        target.tab5IV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tab5, "field 'tab5IV'"), R.id.iv_tab5, "field 'tab5IV'");
        // The five bottom-menu radio buttons, whose ids switchTab matches to pick a tab fragment.
        target.m1RB = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tab1, "field 'm1RB'"), R.id.rb_tab1, "field 'm1RB'");
        target.m2RB = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tab2, "field 'm2RB'"), R.id.rb_tab2, "field 'm2RB'");
        target.m3RB = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tab3, "field 'm3RB'"), R.id.rb_tab3, "field 'm3RB'");
        target.m4RB = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tab4, "field 'm4RB'"), R.id.rb_tab4, "field 'm4RB'");
        target.m5RB = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tab5, "field 'm5RB'"), R.id.rb_tab5, "field 'm5RB'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference stops the fragment holding a destroyed view hierarchy; any
        // field read after unbind is null.
        target.drawerDL = null;
        target.searchTV = null;
        target.settingsIV = null;
        target.bottomMenuRG = null;
        target.tab1IV = null;
        target.tab2IV = null;
        target.tab3IV = null;
        target.tab4IV = null;
        target.tab5IV = null;
        target.m1RB = null;
        target.m2RB = null;
        target.m3RB = null;
        target.m4RB = null;
        target.m5RB = null;
    }
}
