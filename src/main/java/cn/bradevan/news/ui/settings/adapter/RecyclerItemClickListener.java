/*
 * Turns taps inside a RecyclerView into item callbacks. Every intercepted touch is fed to a
 * gesture detector, and the listener is called only when the detector reports a single tap over a
 * child view.
 */
package cn.bradevan.news.ui.settings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a tap on a list item with the item's view and adapter position.
 */
public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector detector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // Returning true from onSingleTapUp makes detector.onTouchEvent report true for the
        // lifting event of a tap, not for scrolls.
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // This is null when the touch falls between or outside the items, which skips the
        // callback.
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && detector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION while the child's adapter data is
            // changing.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        // False leaves the touch stream with the RecyclerView and its children, so scrolling keeps
        // working.
        return false;
    }
}
