/*
 * Runnable that stopRefreshWithDelay posts 50 ms ahead; running it calls completeRefresh on the
 * held fragment, ending its pull-to-refresh.
 */
package com.example.mylib.ui;

final class StopRefreshRunnable implements Runnable {
    private final BaseListFragment fragment;

    private StopRefreshRunnable(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(BaseListFragment fragment) {
        return new StopRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.completeRefresh();
    }
}
