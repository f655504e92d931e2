/*
 * Routes a candy table click to a spin or a one-step bet change, choosing the action from the kind
 * fixed at construction.
 */
package listeners;

import android.view.View;

import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;

/**
 * kind 0 spins, 1 steps the bet up, 2 steps it down, and any other kind sets the minimum bet.
 */
public final class CandyClickListener implements View.OnClickListener {
    public final CandyTableActivity activity;
    public final int kind;

    public CandyClickListener(CandyTableActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Each click moves the bet by one step. Holding a button is handled separately by
        // CandyTouchListener, and any kind above 2 sets the minimum.
        switch (this.kind) {
            case 0:
                this.activity.spin();
                return;
            case 1:
                this.activity.getRollViewModel().increase();
                return;
            case 2:
                this.activity.getRollViewModel().decrease();
                return;
            default:
                this.activity.getRollViewModel().resetToMin();
                return;
        }
    }
}
