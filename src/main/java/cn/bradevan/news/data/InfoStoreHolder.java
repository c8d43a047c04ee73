/*
 * Hands out one InfoStore, creating it on the first getInstance call while instance is null.
 */
package cn.bradevan.news.data;

public class InfoStoreHolder {

  public static InfoStore instance;

  public static InfoStore getInstance() {
    if (instance == null) {
      instance = new InfoStore();
    }
    return instance;
  }
}
