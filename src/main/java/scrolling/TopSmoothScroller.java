/*
 * A LinearSmoothScroller for reels that lines the target row up with the top of the list and
 * spends a fixed time on each pixel.
 */
package scrolling;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that stops its target at the top of the reel and runs slower than the default,
 * so a whole strip takes about two seconds.
 */
public final class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is milliseconds per pixel. At 160 dpi it is 150/160 = 0.9375 ms, and since denser
        // screens have more pixels per dp, each dp takes 0.9375 ms on every screen.
        return 150f / displayMetrics.densityDpi;
    }
}
