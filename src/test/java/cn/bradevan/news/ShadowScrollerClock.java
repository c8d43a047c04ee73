package cn.bradevan.news;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's clock stands still while the looper idles, so a view that re-posts itself until
 * its Scroller finishes (the pull-to-refresh header) would never end. Each step of a scroll lets
 * one frame (16 ms) pass.
 */
@Implements(Scroller.class)
public class ShadowScrollerClock {
    @RealObject
    private Scroller real;

    @Implementation
    protected boolean computeScrollOffset() {
        // The clock moves only while a scroll is running, so a finished Scroller does not push
        // other timers ahead.
        if (!real.isFinished()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
        // @Direct reaches the real method; calling real.computeScrollOffset() here would re-enter
        // this shadow without end.
        return reflector(ScrollerReflector.class, real).computeScrollOffset();
    }

    @ForType(Scroller.class)
    interface ScrollerReflector {
        @Direct
        boolean computeScrollOffset();
    }
}
