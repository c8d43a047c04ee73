/*
 * Bridges TagFlowLayout tag clicks to HomeSearchFragment.onTagClick, passing the tapped view, its
 * position and the parent layout unchanged and returning the fragment's boolean as the listener's
 * own result.
 */
package cn.bradevan.news.ui.home.fragment;

import com.example.mylib.ui.flowlayout.FlowLayout;
import com.example.mylib.ui.flowlayout.TagFlowLayout;

final class HomeSearchTagClickListener implements TagFlowLayout.OnTagClickListener {
  private final HomeSearchFragment fragment;

  private HomeSearchTagClickListener(HomeSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static TagFlowLayout.OnTagClickListener create(HomeSearchFragment fragment) {
    return new HomeSearchTagClickListener(fragment);
  }

  @Override
  public boolean onTagClick(android.view.View view, int position, FlowLayout parent) {
    return fragment.onTagClick(view, position, parent);
  }
}
