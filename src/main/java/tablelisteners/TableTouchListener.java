/*
 * Touch handler for press-and-hold buttons: mode 0 starts the view model's auto-increase on press
 * and cancels it on release or cancel, and any other mode does the same with auto-decrease. Other
 * actions such as moves are ignored.
 */
package tablelisteners;

import android.view.MotionEvent;
import android.view.View;

import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;

public final class TableTouchListener implements View.OnTouchListener {
    public final int mode;
    public final AncientTableActivity activity;

    public TableTouchListener(AncientTableActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                {
                    int action = motionEvent.getAction();
                    // Handling ACTION_CANCEL as well as ACTION_UP stops the repeat when the system
                    // or a parent view ends the gesture without a release.
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            this.activity.getViewModel().cancelIncrease();
                        }
                    } else {
                        this.activity.getViewModel().startAutoIncrease();
                    }
                    // Returning false leaves the event to the view's own handling, so a clickable
                    // view still gets the gesture and its click listener can fire.
                    return false;
                }
            default:
                {
                    int action = motionEvent.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            this.activity.getViewModel().cancelDecrease();
                        }
                    } else {
                        this.activity.getViewModel().startAutoDecrease();
                    }
                    return false;
                }
        }
    }
}
