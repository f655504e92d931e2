/*
 * Runnable run later on the candy table; its kind selects either starting the next auto spin or
 * finishing the current spin.
 */
package listeners;

import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;

/**
 * kind 0 runs the next auto spin. Any other kind ends the spin and checks for a win, which
 * CandyWinLambda pays.
 */
public final class CandyDelayedTask implements Runnable {
    public final CandyTableActivity activity;
    public final int kind;

    public CandyDelayedTask(CandyTableActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.autoSpin();
                return;
            default:
                // Buttons come back before the win scan, and the scan receives the same adapters
                // the reels use.
                this.activity.enableButtons();
                // scanAdapters gets a new CandyWinLambda bound to this activity as the callback it
                // calls on a win.
                this.activity.getRollViewModel().scanAdapters(this.activity.adapters, new CandyWinLambda(this.activity));
                return;
        }
    }
}
