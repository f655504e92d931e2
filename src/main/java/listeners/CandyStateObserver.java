/*
 * Observer of the candy table's LiveData, chosen by kind. It writes the balance to its text view
 * or starts and pauses the auto-mode animation as the auto flag changes.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;

/**
 * kind 0 shows the balance. Any other kind follows auto mode: on, the auto button turns and a spin
 * starts; off, the turning pauses.
 */
public final class CandyStateObserver implements Observer {
    public final CandyTableActivity activity;
    public final int kind;

    public CandyStateObserver(CandyTableActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null balance into the text null rather than throwing.
                this.activity.tvRollBalance.setText(String.valueOf(obj));
                return;
            default:
                // The cast unboxes the value, so a null auto flag would throw NullPointerException
                // here.
                if ((Boolean) obj) {
                    // resume continues a paused animation from where it stopped, while start
                    // begins it over.
                    if (this.activity.autoRollAnimator.isPaused()) {
                        this.activity.autoRollAnimator.resume();
                    } else {
                        this.activity.autoRollAnimator.start();
                    }
                    // Turning auto on also spins at once instead of waiting for a delayed task.
                    this.activity.autoSpin();
                } else {
                    // Only the animation is paused here; this observer cancels no pending spin.
                    this.activity.autoRollAnimator.pause();
                }
                return;
        }
    }
}
