/*
 * Declares the single injection entry point for the publish fragment.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.fragment.PublishFragment;

public interface PublishComponent {
  void injectPublish(PublishFragment publish);

}
