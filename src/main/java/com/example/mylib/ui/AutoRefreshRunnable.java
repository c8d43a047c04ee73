/*
 * Runnable posted 150 ms after BaseListFragment builds its pull-to-refresh layout; running it
 * calls autoRefresh on the fragment it holds.
 */
package com.example.mylib.ui;

final class AutoRefreshRunnable implements Runnable {
    private final BaseListFragment fragment;

    private AutoRefreshRunnable(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(BaseListFragment fragment) {
        return new AutoRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.autoRefresh();
    }
}
