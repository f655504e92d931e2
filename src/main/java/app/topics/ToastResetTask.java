/*
 * Runnable queued for later; target must be a TopicsFragment or the cast throws, and running the
 * task only sets that fragment's toastShown back to false.
 */
package app.topics;

import com.example.fav_info_notes.ui.topics.TopicsFragment;

/**
 * The topics screen's delayed task: kind 8 lets it show its "at least one category" toast again.
 */
public final class ToastResetTask implements Runnable {
    public final Object target;
    public final int kind;

    public ToastResetTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TopicsFragment) target).toastShown = false;
    }
}
