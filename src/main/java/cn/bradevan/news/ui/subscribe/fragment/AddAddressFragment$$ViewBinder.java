/*
 * Connects the RecyclerView with id rv_address to the addAddressRV field of an AddAddressFragment
 * when a view hierarchy is bound, and sets that field back to null on unbind.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AddAddressFragment$$ViewBinder<T extends cn.bradevan.news.ui.subscribe.fragment.AddAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops the bind if rv_address is absent, so addAddressRV is not silently
    // left null.
    view = finder.findRequiredView(source, R.id.rv_address, "field 'addAddressRV'");
    target.addAddressRV = finder.castView(view, R.id.rv_address, "field 'addAddressRV'");
  }

  @Override public void unbind(T target) {
    target.addAddressRV = null;
  }
}
