/*
 * Declares injection entry points for the two order fragments, one method for each fragment type.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.fragment.MyOrder2Fragment;
import cn.bradevan.news.ui.settings.fragment.MyOrderFragment;

public interface MyOrderComponent {
  void injectMyOrder(MyOrderFragment orders);
  void injectMyOrder2(MyOrder2Fragment orders);

}
