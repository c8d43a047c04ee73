package cn.bradevan.news.ui.zhuanti.di;

import cn.bradevan.news.ui.zhuanti.fragment.ZhuantiFragment;

/**
 * Injects the special-topic loader into ZhuantiFragment; DaggerZhuantiComponent implements it.
 */
public interface ZhuantiComponent {
  /**
   * Sets the fragment's presenter and remote; call this before either is used.
   */
  void inject(ZhuantiFragment zhuantiFragment);
}
