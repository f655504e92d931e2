/*
 * Repeats bet changes while a bet button is held, starting them on touch down in the roll view
 * model and stopping them on up or cancel.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;

/**
 * Press-and-hold on the bet buttons: kind 0 keeps increasing, any other kind keeps decreasing,
 * from down until up or cancel.
 */
public final class CandyTouchListener implements View.OnTouchListener {
    public final CandyTableActivity activity;
    public final int kind;

    public CandyTouchListener(CandyTableActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (this.kind) {
            case 0:
                if (action == MotionEvent.ACTION_DOWN) {
                    // Repeated increases run until cancelIncrease. Both ACTION_UP and
                    // ACTION_CANCEL stop them, so a gesture taken over by a parent view also ends
                    // the repeat.
                    this.activity.getRollViewModel().startAutoIncrease();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    this.activity.getRollViewModel().cancelIncrease();
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling,
                // including any click listener on it, still runs.
                return false;
            default:
                if (action == MotionEvent.ACTION_DOWN) {
                    // Mirrors the increase case, paired with cancelDecrease.
                    this.activity.getRollViewModel().startAutoDecrease();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    this.activity.getRollViewModel().cancelDecrease();
                }
                return false;
        }
    }
}
