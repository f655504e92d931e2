/*
 * LiveData observer for the table screen whose behaviour is chosen by mode: mode 0 writes a Long
 * balance into the balance text view, and any other mode drives the spin animator from a Boolean
 * auto flag.
 */
package tablelisteners;

import androidx.lifecycle.Observer;

import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;

public final class AnimatorObserver implements Observer {
    public final int mode;
    public final AncientTableActivity activity;

    public AnimatorObserver(AncientTableActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    Long balance = (Long) obj;
                    this.activity.textBalance.setText(String.valueOf(balance));
                    return;
                }
            default:
                {
                    Boolean isAuto = (Boolean) obj;
                    // On true a paused animator resumes from where it stopped, otherwise it starts
                    // from the beginning, and either way auto-spinning then begins; false only
                    // pauses it, keeping its position.
                    if (isAuto) {
                        if (this.activity.animator.isPaused()) {
                            this.activity.animator.resume();
                        } else {
                            this.activity.animator.start();
                        }
                        this.activity.startAutoSpin();
                    } else {
                        this.activity.animator.pause();
                    }
                    return;
                }
        }
    }
}
