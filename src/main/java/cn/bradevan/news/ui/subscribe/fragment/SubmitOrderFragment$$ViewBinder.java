/*
 * Attaches the views of a SubmitOrderFragment's inflated layout to its fields and detaches them
 * again. bind looks up each of fifteen view ids in source, casts each view to its field's declared
 * type and stores it on target. unbind sets the same fifteen fields back to null. Field names and
 * ids must agree with the @Bind annotations in SubmitOrderFragment, and bind must run before that
 * fragment reads any view field.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class SubmitOrderFragment$$ViewBinder<T extends SubmitOrderFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows one pattern. findRequiredView fails with a message naming the
   * quoted field when the id is absent from source, and castView fails the same way when the view
   * is not of the field's type. A layout change that drops or retypes a view therefore shows up
   * here, at bind time, instead of as a later null or cast error inside the fragment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is stored in its field right after it
    // is found.
    View view;
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.ll_submit_reduce, "field 'mReduceLL'");
    target.mReduceLL = finder.castView(view, cn.bradevan.news.R.id.ll_submit_reduce, "field 'mReduceLL'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.ll_submit_add, "field 'mAddLL'");
    target.mAddLL = finder.castView(view, cn.bradevan.news.R.id.ll_submit_add, "field 'mAddLL'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.tv_order_count, "field 'mCountTV'");
    target.mCountTV = finder.castView(view, cn.bradevan.news.R.id.tv_order_count, "field 'mCountTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.et_submit_content, "field 'mContentET'");
    target.mContentET = finder.castView(view, cn.bradevan.news.R.id.et_submit_content, "field 'mContentET'");
    // The address row's field is named RVSubmitOrder while its id is submit_order_address_rl; both
    // must stay exactly as they are to match the fragment's declarations.
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.submit_order_address_rl, "field 'RVSubmitOrder'");
    target.RVSubmitOrder = finder.castView(view, cn.bradevan.news.R.id.submit_order_address_rl, "field 'RVSubmitOrder'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.tv_addr_name_and_phone, "field 'namePhoneTV'");
    target.namePhoneTV = finder.castView(view, cn.bradevan.news.R.id.tv_addr_name_and_phone, "field 'namePhoneTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.tv_addr_addr, "field 'mAddrTV'");
    target.mAddrTV = finder.castView(view, cn.bradevan.news.R.id.tv_addr_addr, "field 'mAddrTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.submit_tv, "field 'submitTV'");
    target.submitTV = finder.castView(view, cn.bradevan.news.R.id.submit_tv, "field 'submitTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.freight_big, "field 'freightBigTV'");
    target.freightBigTV = finder.castView(view, cn.bradevan.news.R.id.freight_big, "field 'freightBigTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.freight_small, "field 'freightSmallTV'");
    target.freightSmallTV = finder.castView(view, cn.bradevan.news.R.id.freight_small, "field 'freightSmallTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.unit_price_big, "field 'UnitPriceBigTV'");
    target.UnitPriceBigTV = finder.castView(view, cn.bradevan.news.R.id.unit_price_big, "field 'UnitPriceBigTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.unit_price_small, "field 'UnitPriceSmallTV'");
    target.UnitPriceSmallTV = finder.castView(view, cn.bradevan.news.R.id.unit_price_small, "field 'UnitPriceSmallTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.total_big, "field 'TotalBigTV'");
    target.TotalBigTV = finder.castView(view, cn.bradevan.news.R.id.total_big, "field 'TotalBigTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.total_small, "field 'TotalSmallTV'");
    target.TotalSmallTV = finder.castView(view, cn.bradevan.news.R.id.total_small, "field 'TotalSmallTV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.newspaper_name, "field 'newspaperName'");
    target.newspaperName = finder.castView(view, cn.bradevan.news.R.id.newspaper_name, "field 'newspaperName'");
  }

  /**
   * Clears exactly the fields that bind set, so the fragment no longer holds the old view tree;
   * any fragment code that reads them afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.mReduceLL = null;
    target.mAddLL = null;
    target.mCountTV = null;
    target.mContentET = null;
    target.RVSubmitOrder = null;
    target.namePhoneTV = null;
    target.mAddrTV = null;
    target.submitTV = null;
    target.freightBigTV = null;
    target.freightSmallTV = null;
    target.UnitPriceBigTV = null;
    target.UnitPriceSmallTV = null;
    target.TotalBigTV = null;
    target.TotalSmallTV = null;
    target.newspaperName = null;
  }
}
