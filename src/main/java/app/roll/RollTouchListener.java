/*
 * Turns pressing and holding a RollFragment button into a steady change: kind 0 drives increase,
 * and any other kind drives decrease. A down event starts the view model's repeating change, up or
 * cancel stops it, and other actions such as moves are ignored.
 */
package app.roll;

import android.view.MotionEvent;
import android.view.View;

import com.example.fav_info_notes.ui.table.roll.RollFragment;

public final class RollTouchListener implements View.OnTouchListener {
    public final RollFragment fragment;
    public final int kind;

    public RollTouchListener(RollFragment rollFragment, int kind) {
        this.kind = kind;
        this.fragment = rollFragment;
    }

    // Actions: 0 = down, 1 = up, 3 = cancel
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        this.fragment.getViewModel().cancelIncrease();
                    }
                } else {
                    this.fragment.getViewModel().startAutoIncrease();
                }
                // Returning false leaves the event unconsumed, so the view still runs its own
                // touch handling, click included.
                return false;
            }
            default: {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        this.fragment.getViewModel().cancelDecrease();
                    }
                } else {
                    this.fragment.getViewModel().startAutoDecrease();
                }
                return false;
            }
        }
    }
}
