/*
 * A scrolling tab strip tied to a ViewPager. setViewPager fills an inner LinearLayout with one
 * TextView per title and listens for page changes. A tab click and a page change both end in
 * setCurrentTab, which moves the pager if needed, recolours the texts and scrolls the strip to
 * centre the tab. onDraw then paints the indicator bar under currentTab at the bottom edge.
 */
package cn.bradevan.news.widget.flyco;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrolling row of text tabs bound to a ViewPager, with a bar under the selected tab.
 * Written for this app in place of the FlycoTabLayout copy; only what the screens call.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private LinearLayout tabsContainer;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private int textSelectColor = Color.BLACK;
    private int textUnselectColor = Color.GRAY;
    private Paint indicatorPaint = new Paint();
    // in dp; a width below 0 means the width of the tab
    private float indicatorHeight = 2;
    private float indicatorWidth = -1;

    /**
     * Pager swipes reach setCurrentTab here; since the pager already shows that page,
     * setCurrentTab does not call setCurrentItem back, so no loop forms.
     */
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentTab(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport stretches the tab row to full width when the tabs are narrower than the
        // strip; setWillNotDraw(false) is needed because a ViewGroup otherwise may skip onDraw,
        // and the indicator would not appear.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        indicatorPaint.setColor(Color.RED);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes one tab per title and follows the pager's page changes; may be called again with new titles.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        viewPager = vp;
        tabsContainer.removeAllViews();
        int padding = (int) dp(10);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Removing before adding keeps a single listener on the pager when setViewPager is called
        // again with the same pager.
        vp.removeOnPageChangeListener(pageListener);
        vp.addOnPageChangeListener(pageListener);
        // This syncs the strip to the pager, so a pager already on page 2 starts with tab 2
        // marked.
        setCurrentTab(vp.getCurrentItem());
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // This centres the tab. With a 360px strip and a tab at left 500 with width 100, x is
            // 500 − (360 − 100) / 2 = 370; the scroll view clamps values outside its scroll range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabs();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorHeight(float heightDp) {
        indicatorHeight = heightDp;
        invalidate();
    }

    public void setIndicatorWidth(float widthDp) {
        indicatorWidth = widthDp;
        invalidate();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        // A zero or negative height turns the bar off, and nothing is drawn when currentTab has no
        // tab, as before setViewPager.
        if (tab == null || indicatorHeight <= 0) {
            return;
        }
        // A negative width makes the bar follow the tab's width; otherwise a fixed dp width is
        // centred under the tab. For example, a 120px tab with a 20dp bar at density 2 gives a
        // width of 40 and left = tab left + 40.
        float width = indicatorWidth < 0 ? tab.getWidth() : dp(indicatorWidth);
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        // The bar sits on the view's bottom edge with its height converted to pixels, so 2dp at
        // density 3 is a 6px strip.
        canvas.drawRect(left, getHeight() - dp(indicatorHeight), left + width, getHeight(), indicatorPaint);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
