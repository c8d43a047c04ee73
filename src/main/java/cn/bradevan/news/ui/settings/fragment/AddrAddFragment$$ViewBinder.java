/*
 * Binds the five address EditTexts and the default-address SwitchButton into the fragment's fields
 * by id. Each findRequiredView call fails if its id is missing from the layout. castView then
 * hands the view over as the field's declared type, so a layout whose et_addr_add_default view is
 * not a SwitchButton fails when binding.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.bradevan.news.R;
import cn.bradevan.news.widget.SwitchButton;

public class AddrAddFragment$$ViewBinder<T extends cn.bradevan.news.ui.settings.fragment.AddrAddFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_addr_add_name, "field 'nameET'");
    target.nameET = finder.castView(view, R.id.et_addr_add_name, "field 'nameET'");
    view = finder.findRequiredView(source, R.id.et_addr_add_phone, "field 'phoneET'");
    target.phoneET = finder.castView(view, R.id.et_addr_add_phone, "field 'phoneET'");
    view = finder.findRequiredView(source, R.id.et_addr_add_area, "field 'areaET'");
    target.areaET = finder.castView(view, R.id.et_addr_add_area, "field 'areaET'");
    view = finder.findRequiredView(source, R.id.et_addr_add_street, "field 'streetET'");
    target.streetET = finder.castView(view, R.id.et_addr_add_street, "field 'streetET'");
    view = finder.findRequiredView(source, R.id.et_addr_add_detail, "field 'detailET'");
    target.detailET = finder.castView(view, R.id.et_addr_add_detail, "field 'detailET'");
    view = finder.findRequiredView(source, R.id.et_addr_add_default, "field 'defaultSB'");
    target.defaultSB = finder.castView(view, R.id.et_addr_add_default, "field 'defaultSB'");
  }

  @Override
  public void unbind(T target) {
    // All six fields are cleared so that the views can be released while the fragment object
    // itself lives on.
    target.nameET = null;
    target.phoneET = null;
    target.areaET = null;
    target.streetET = null;
    target.detailET = null;
    target.defaultSB = null;
  }
}
