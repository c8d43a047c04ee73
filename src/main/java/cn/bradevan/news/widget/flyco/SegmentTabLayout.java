/*
 * Lays out a horizontal row of equal-width TextView segments. setTabData creates them, clicks go
 * through onTabClick, and every colour or selection change repaints all segments in updateTabs.
 * currentTab is the shared state: it decides which segment gets the select text colour and
 * indicator background, and whether a click counts as a select or a reselect.
 */
package cn.bradevan.news.widget.flyco;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of equal text segments on a bar colour; the selected one is filled with the indicator colour.
 * Written for this app in place of the FlycoTabLayout copy; only what the screens call.
 */
public class SegmentTabLayout extends LinearLayout {

    private OnTabSelectListener listener;
    /**
     * Starts at 0, so the first segment shows as selected after setTabData; it is not clamped, so
     * a position past the last segment leaves none highlighted.
     */
    private int currentTab;
    private int textSelectColor = Color.BLACK;
    private int textUnselectColor = Color.GRAY;
    private int indicatorColor = Color.WHITE;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> onTabClick(position));
            // A width of 0 with weight 1 splits the row evenly; for example, three titles each
            // take a third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void onTabClick(int position) {
        // A tap on the segment already selected only reports a reselect and leaves the state and
        // colours as they are.
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        // The state and colours change before the listener runs, so the listener already sees the
        // new segment selected.
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The bar colour is this view's own background; unselected segments are transparent, so it
     * shows through them.
     */
    public void setmBarColor(int color) {
        setBackgroundColor(color);
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        updateTabs();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
            tab.setBackgroundColor(i == currentTab ? indicatorColor : Color.TRANSPARENT);
        }
    }
}
