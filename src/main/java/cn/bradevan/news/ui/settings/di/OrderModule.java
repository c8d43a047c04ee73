/*
 * Holds a context and an OrderCallback given at construction and provides each as a dependency,
 * returning the same stored instances on every call; neither is checked for null here.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.OrderContract;

import dagger.Provides;

public class OrderModule {

  private Context context;

  private OrderContract.OrderCallback repository;

  public OrderModule(Context context, OrderContract.OrderCallback repository) {
    this.context = context;
    this.repository = repository;
  }

  @Provides
  OrderContract.OrderCallback provideRepository() {
    return repository;
  }

  @Provides
  Context provideContext(){
    return context;
  }
}
