package cn.bradevan.news.widget.flyco;

/**
 * Tab taps on SlidingTabLayout and SegmentTabLayout: a new tab, or the tab already selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    /**
     * Called instead of onTabSelect when the tapped tab is already the current one.
     */
    void onTabReselect(int position);
}
