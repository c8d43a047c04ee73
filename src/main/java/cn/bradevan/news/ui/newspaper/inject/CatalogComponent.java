/*
 * Declares the injection entry that fills a CatalogFragment's dependencies.
 */
package cn.bradevan.news.ui.newspaper.inject;

import cn.bradevan.news.ui.newspaper.fragment.CatalogFragment;

public interface CatalogComponent {

    void inject(CatalogFragment catalogFragment);
}
