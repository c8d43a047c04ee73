/*
 * Wires twelve views of the newspaper detail layout into the fields of a NewsPagerDetailFragment.
 * Each step looks up a required view by id and casts it to the field's declared type, and unbind
 * sets all twelve fields back to null. The description string passed with each lookup names the
 * target field, so a failed lookup or cast is reported against that field.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class NewsPagerDetailFragment$$ViewBinder<T extends NewsPagerDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any id is missing from the layout, findRequiredView fails at that step, and every field
    // after it stays unassigned for this bind.
    view = finder.findRequiredView(source, R.id.rl_my_order_share, "field 'mShareRL'");
    target.mShareRL = finder.castView(view, R.id.rl_my_order_share, "field 'mShareRL'");
    // castView casts to the declared field type. The view at tv_paper_detail_logo must therefore
    // be an ImageView, and later the view at iv_my_order_buy must be a TextView.
    view = finder.findRequiredView(source, R.id.tv_paper_detail_logo, "field 'mLogoIV'");
    target.mLogoIV = finder.castView(view, R.id.tv_paper_detail_logo, "field 'mLogoIV'");
    view = finder.findRequiredView(source, R.id.tv_paper_detail_content, "field 'mContentTV'");
    target.mContentTV = finder.castView(view, R.id.tv_paper_detail_content, "field 'mContentTV'");
    view = finder.findRequiredView(source, R.id.tv_paper_detail_subname, "field 'mSubNameTV'");
    target.mSubNameTV = finder.castView(view, R.id.tv_paper_detail_subname, "field 'mSubNameTV'");
    view = finder.findRequiredView(source, R.id.tv_nepaper_detail_sales, "field 'mSalesTV'");
    target.mSalesTV = finder.castView(view, R.id.tv_nepaper_detail_sales, "field 'mSalesTV'");
    view = finder.findRequiredView(source, R.id.tv_paper_detail_name, "field 'mNameTV'");
    target.mNameTV = finder.castView(view, R.id.tv_paper_detail_name, "field 'mNameTV'");
    view = finder.findRequiredView(source, R.id.price_newspaper_detail, "field 'mPriceTV'");
    target.mPriceTV = finder.castView(view, R.id.price_newspaper_detail, "field 'mPriceTV'");
    view = finder.findRequiredView(source, R.id.iv_my_order_buy, "field 'mBuyIV'");
    target.mBuyIV = finder.castView(view, R.id.iv_my_order_buy, "field 'mBuyIV'");
    // The four period tabs are bound in this order: day, month, quarter, year. All four must be
    // TextViews.
    view = finder.findRequiredView(source, R.id.tv_news_detail_day, "field 'mDayIV'");
    target.mDayIV = finder.castView(view, R.id.tv_news_detail_day, "field 'mDayIV'");
    view = finder.findRequiredView(source, R.id.tv_news_detail_month, "field 'mMonthIV'");
    target.mMonthIV = finder.castView(view, R.id.tv_news_detail_month, "field 'mMonthIV'");
    view = finder.findRequiredView(source, R.id.tv_news_detail_quarter, "field 'mQuarterIV'");
    target.mQuarterIV = finder.castView(view, R.id.tv_news_detail_quarter, "field 'mQuarterIV'");
    view = finder.findRequiredView(source, R.id.tv_news_detail_year, "field 'mYearIV'");
    target.mYearIV = finder.castView(view, R.id.tv_news_detail_year, "field 'mYearIV'");
  }

  /**
   * Clearing every field drops the fragment's references to the old view tree. A later bind
   * assigns them again.
   */
  @Override public void unbind(T target) {
    target.mShareRL = null;
    target.mLogoIV = null;
    target.mContentTV = null;
    target.mSubNameTV = null;
    target.mSalesTV = null;
    target.mNameTV = null;
    target.mPriceTV = null;
    target.mBuyIV = null;
    target.mDayIV = null;
    target.mMonthIV = null;
    target.mQuarterIV = null;
    target.mYearIV = null;
  }
}
