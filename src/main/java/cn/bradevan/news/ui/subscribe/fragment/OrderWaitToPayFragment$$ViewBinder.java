package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

/**
 * Wires nineteen views of the order detail layout into the fields of an OrderWaitToPayFragment,
 * looking each one up as a required view by id. unbind sets all nineteen fields back to null. If
 * any id is missing, the bind stops at that step, and every field after it stays unassigned.
 */
public class OrderWaitToPayFragment$$ViewBinder<T extends cn.bradevan.news.ui.subscribe.fragment.OrderWaitToPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cancel and pay buttons are bound first. A layout without them fails before any of the
    // order detail fields are filled.
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'CancelTV'");
    target.CancelTV = finder.castView(view, R.id.cancel_tv, "field 'CancelTV'");
    view = finder.findRequiredView(source, R.id.pay_tv, "field 'PayTV'");
    target.PayTV = finder.castView(view, R.id.pay_tv, "field 'PayTV'");
    view = finder.findRequiredView(source, R.id.tv_addr_name_and_phone, "field 'namePhoneTV'");
    target.namePhoneTV = finder.castView(view, R.id.tv_addr_name_and_phone, "field 'namePhoneTV'");
    view = finder.findRequiredView(source, R.id.tv_addr_addr, "field 'mAddrTV'");
    target.mAddrTV = finder.castView(view, R.id.tv_addr_addr, "field 'mAddrTV'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'mCountTV'");
    target.mCountTV = finder.castView(view, R.id.tv_order_count, "field 'mCountTV'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'mOrderStatus'");
    target.mOrderStatus = finder.castView(view, R.id.order_status, "field 'mOrderStatus'");
    view = finder.findRequiredView(source, R.id.paper_name, "field 'mPaperName'");
    target.mPaperName = finder.castView(view, R.id.paper_name, "field 'mPaperName'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'mOrderTime'");
    target.mOrderTime = finder.castView(view, R.id.order_time, "field 'mOrderTime'");
    view = finder.findRequiredView(source, R.id.order_code, "field 'mOrderCode'");
    target.mOrderCode = finder.castView(view, R.id.order_code, "field 'mOrderCode'");
    view = finder.findRequiredView(source, R.id.btn_layout, "field 'mBtnLayout'");
    target.mBtnLayout = finder.castView(view, R.id.btn_layout, "field 'mBtnLayout'");
    view = finder.findRequiredView(source, R.id.pay_layout, "field 'mPayLayout'");
    target.mPayLayout = finder.castView(view, R.id.pay_layout, "field 'mPayLayout'");
    // pay_line goes into a plain View field, so no cast is needed; only its visibility is changed
    // later.
    view = finder.findRequiredView(source, R.id.pay_line, "field 'mPayLine'");
    target.mPayLine = view;
    view = finder.findRequiredView(source, R.id.pay_type, "field 'mPayType'");
    target.mPayType = finder.castView(view, R.id.pay_type, "field 'mPayType'");
    // Freight, unit price and total each use a big and a small TextView, for the whole part and
    // the fraction part of an amount. All six are cast to TextView.
    view = finder.findRequiredView(source, R.id.freight_big, "field 'freightBigTV'");
    target.freightBigTV = finder.castView(view, R.id.freight_big, "field 'freightBigTV'");
    view = finder.findRequiredView(source, R.id.freight_small, "field 'freightSmallTV'");
    target.freightSmallTV = finder.castView(view, R.id.freight_small, "field 'freightSmallTV'");
    view = finder.findRequiredView(source, R.id.unit_price_big, "field 'UnitPriceBigTV'");
    target.UnitPriceBigTV = finder.castView(view, R.id.unit_price_big, "field 'UnitPriceBigTV'");
    view = finder.findRequiredView(source, R.id.unit_price_small, "field 'UnitPriceSmallTV'");
    target.UnitPriceSmallTV = finder.castView(view, R.id.unit_price_small, "field 'UnitPriceSmallTV'");
    view = finder.findRequiredView(source, R.id.total_big, "field 'TotalBigTV'");
    target.TotalBigTV = finder.castView(view, R.id.total_big, "field 'TotalBigTV'");
    view = finder.findRequiredView(source, R.id.total_small, "field 'TotalSmallTV'");
    target.TotalSmallTV = finder.castView(view, R.id.total_small, "field 'TotalSmallTV'");
  }

  /**
   * The nulling order follows the bind order. This covers every field assigned in bind, including
   * mPayLine.
   */
  @Override public void unbind(T target) {
    target.CancelTV = null;
    target.PayTV = null;
    target.namePhoneTV = null;
    target.mAddrTV = null;
    target.mCountTV = null;
    target.mOrderStatus = null;
    target.mPaperName = null;
    target.mOrderTime = null;
    target.mOrderCode = null;
    target.mBtnLayout = null;
    target.mPayLayout = null;
    target.mPayLine = null;
    target.mPayType = null;
    target.freightBigTV = null;
    target.freightSmallTV = null;
    target.UnitPriceBigTV = null;
    target.UnitPriceSmallTV = null;
    target.TotalBigTV = null;
    target.TotalSmallTV = null;
  }
}
