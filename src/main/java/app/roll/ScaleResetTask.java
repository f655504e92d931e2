/*
 * Runnable queued with a delay; when it runs, target must be a View, and that view is animated
 * back to full size over one second.
 */
package app.roll;

import android.view.View;

/**
 * ElementsAdapter's delayed task: kind 8 scales a highlighted reel image back to normal once its
 * 1.5x scale-up has ended.
 */
public final class ScaleResetTask implements Runnable {
    private final Object target;
    private final int kind;

    public ScaleResetTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = (View) target;
        // No start() call is needed, because a ViewPropertyAnimator starts by itself on the next
        // frame.
        view.animate().scaleX(1f).scaleY(1f).setDuration(1000);
    }
}
