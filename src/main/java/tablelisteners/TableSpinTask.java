/*
 * A Runnable bound to one AncientTableActivity. Its action is fixed by the mode given at
 * construction, so one class serves both the auto-spin post and the end-of-spin post.
 */
package tablelisteners;

import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;

/**
 * Mode 0 runs the next auto spin; any other mode ends the spin and checks for a win, which
 * WinPayoutFunction pays.
 */
public final class TableSpinTask implements Runnable {
    public final int mode;
    public final AncientTableActivity activity;

    public TableSpinTask(AncientTableActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.startAutoSpin();
                return;
            default:
                this.activity.onSpinStopped();
                // onSpinStopped runs before the reels are scanned. The WinPayoutFunction is built
                // on this same activity, so any payout it makes lands there.
                this.activity.getViewModel().scanAdapters(this.activity.reels, new WinPayoutFunction(this.activity));
                return;
        }
    }
}
