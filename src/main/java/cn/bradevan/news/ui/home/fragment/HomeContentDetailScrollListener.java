/*
 * Relays scroll changes from an ObservableScrollView to the detail fragment's onDetailScrolled. It
 * passes the scroll view, the new x and y, and the previous oldX and oldY unchanged and in the
 * same order. The fragment is fixed when create builds the listener.
 */
package cn.bradevan.news.ui.home.fragment;

import com.example.mylib.ui.widget.ObservableScrollView;
import com.example.mylib.ui.widget.OnScrollChangedListener;

final class HomeContentDetailScrollListener implements OnScrollChangedListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailScrollListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static OnScrollChangedListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailScrollListener(fragment);
  }

  @Override
  public void onDetailScrolled(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
    fragment.onDetailScrolled(scrollView, x, y, oldX, oldY);
  }
}
