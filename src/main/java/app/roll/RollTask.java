/*
 * Deferred work for a RollFragment, chosen by kind: kind 0 schedules the next auto roll. Any other
 * kind enables the buttons again and has the view model scan the reel adapters, with a
 * RollWinLambda as its callback.
 */
package app.roll;

import com.example.fav_info_notes.ui.table.roll.RollFragment;

public final class RollTask implements Runnable {
    public final RollFragment fragment;
    public final int kind;

    public RollTask(RollFragment rollFragment, int kind) {
        this.kind = kind;
        this.fragment = rollFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.scheduleAutoRoll();
                return;
            default:
                this.fragment.enableButtons();
                this.fragment.getViewModel().scanAdapters(this.fragment.adapters, new RollWinLambda(this.fragment));
                return;
        }
    }
}
