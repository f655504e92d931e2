package androidx.activity;

import com.example.fav_info_notes.ui.topics.TopicsFragment;

/**
 * The app's delayed task kept under this minified name: kind 8 lets the topics screen show its
 * "at least one category" toast again.
 */
public final class g_2 implements Runnable {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TopicsFragment) target).toastShown = false;
    }
}
