/*
 * View side of the catalog screen: it receives either a loaded catalog result or a bare error
 * signal.
 */
package cn.bradevan.news.ui.newspaper.callback;

import com.example.remote.custom.domain.CatalogResult;

public interface CatalogContract {

    interface CatalogView {

        void showCatalog(CatalogResult catalogResult);

        void showError();
    }
}
