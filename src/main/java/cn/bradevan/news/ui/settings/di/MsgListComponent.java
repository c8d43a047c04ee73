/*
 * Declares the single injection entry point for the message list fragment.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.fragment.MsgListFragment;

public interface MsgListComponent {
  void injectMsgList(MsgListFragment msg);

}
