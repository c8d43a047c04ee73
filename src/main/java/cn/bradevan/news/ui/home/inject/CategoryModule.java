/*
 * Holds a CategoryDataSource given at construction and returns that same instance from its
 * @Provides method, so a Dagger graph can inject it wherever one is needed.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.HomeContract.CategoryDataSource;

import dagger.Provides;

public class CategoryModule {

    private Context context;
    private CategoryDataSource categoryDataSource;

    public CategoryModule(Context context, CategoryDataSource categoryDataSource) {
        this.context = context;
        this.categoryDataSource = categoryDataSource;
    }

    @Provides
    CategoryDataSource provideCategoryDataSource() {
        return categoryDataSource;
    }
}
