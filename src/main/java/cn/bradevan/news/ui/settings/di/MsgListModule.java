/*
 * Keeps a context and a MsgCallback given at construction and exposes only the callback as an
 * injectable dependency, returning the same stored instance on every call.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.MsgContract;

import dagger.Provides;

public class MsgListModule {

  private Context context;

  private MsgContract.MsgCallback dataSource;

  public MsgListModule(Context context, MsgContract.MsgCallback dataSource) {
    this.context = context;
    this.dataSource = dataSource;
  }

  @Provides
  MsgContract.MsgCallback provideDataSource() {
    return dataSource;
  }
}
