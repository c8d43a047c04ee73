/*
 * Callback for loading column category data: onSuccess delivers the NewsColumnInfo, and onFailure
 * signals failure without details.
 */
package cn.bradevan.news.ui.home.callback;

import com.example.remote.custom.domain.NewsColumnInfo;

/**
 * 首页和分类栏目
 */
public interface HomeContract {

    interface CategoryDataSource {
        void onSuccess(NewsColumnInfo columnInfo);

        void onFailure();
    }

   }
