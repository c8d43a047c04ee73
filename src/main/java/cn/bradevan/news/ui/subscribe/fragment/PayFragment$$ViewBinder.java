/*
 * Butter Knife binder that copies views from the payment layout into the payment fragment's
 * fields. bind looks up each of the eight ids in source, casts the view to the field's declared
 * type and assigns it to target. unbind sets the same eight fields back to null so the fragment no
 * longer holds those views.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

// Generated code from Butter Knife. Do not modify!
public class PayFragment$$ViewBinder<T extends cn.bradevan.news.ui.subscribe.fragment.PayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is not found under
   * source, so every id listed here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.unit_price_big, "field 'mBigTV'");
    target.mBigTV = finder.castView(view, R.id.unit_price_big, "field 'mBigTV'");
    view = finder.findRequiredView(source, R.id.unit_price_small, "field 'mSmallTV'");
    target.mSmallTV = finder.castView(view, R.id.unit_price_small, "field 'mSmallTV'");
    view = finder.findRequiredView(source, R.id.order_name, "field 'mOrderName'");
    target.mOrderName = finder.castView(view, R.id.order_name, "field 'mOrderName'");
    // The two payment rows are bound to LinearLayout fields, and castView casts each found view to
    // the type of the field it is assigned to.
    view = finder.findRequiredView(source, R.id.ll_wechat_container, "field 'mWechatTV'");
    target.mWechatTV = finder.castView(view, R.id.ll_wechat_container, "field 'mWechatTV'");
    view = finder.findRequiredView(source, R.id.ll_alipay_container, "field 'mAlipayTV'");
    target.mAlipayTV = finder.castView(view, R.id.ll_alipay_container, "field 'mAlipayTV'");
    view = finder.findRequiredView(source, R.id.iv_ali_pay, "field 'mAlipayIV'");
    target.mAlipayIV = finder.castView(view, R.id.iv_ali_pay, "field 'mAlipayIV'");
    view = finder.findRequiredView(source, R.id.iv_wechat_pay, "field 'mWechatPayIV'");
    target.mWechatPayIV = finder.castView(view, R.id.iv_wechat_pay, "field 'mWechatPayIV'");
    view = finder.findRequiredView(source, R.id.pay_tv, "field 'mPayTV'");
    target.mPayTV = finder.castView(view, R.id.pay_tv, "field 'mPayTV'");
  }

  /**
   * Clears exactly the fields that bind set, and in the same order, so any field added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mBigTV = null;
    target.mSmallTV = null;
    target.mOrderName = null;
    target.mWechatTV = null;
    target.mAlipayTV = null;
    target.mAlipayIV = null;
    target.mWechatPayIV = null;
    target.mPayTV = null;
  }
}
