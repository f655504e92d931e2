/*
 * LiveData observer whose mode selects the data: mode 0 shows an Integer amount in the amount text
 * view, and any other mode reacts to a Boolean spinning flag.
 */
package tablelisteners;

import androidx.lifecycle.Observer;

import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;

public final class TableObserver implements Observer {
    public final int mode;
    public final AncientTableActivity activity;

    public TableObserver(AncientTableActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    Integer amount = (Integer) obj;
                    this.activity.textamount.setText(String.valueOf(amount));
                    return;
                }
            default:
                {
                    Boolean isSpinning = (Boolean) obj;
                    // When a spin starts, any running auto-increase or auto-decrease is cancelled
                    // after the activity's start hook, so repeats begun by holding a button stop
                    // once the spin begins.
                    if (isSpinning) {
                        this.activity.onSpinStarted();
                        this.activity.getViewModel().cancelDecrease();
                        this.activity.getViewModel().cancelIncrease();
                    } else {
                        this.activity.onSpinStopped();
                    }
                    return;
                }
        }
    }
}
