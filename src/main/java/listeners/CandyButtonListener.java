/*
 * Routes a candy table button click to the activity or its roll view model, choosing the action
 * from the kind fixed at construction.
 */
package listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;

/**
 * kind 0 closes the table, 1 sets the maximum bet, and any other kind flips auto mode.
 */
public final class CandyButtonListener implements View.OnClickListener {
    public final CandyTableActivity activity;
    public final int kind;

    public CandyButtonListener(CandyTableActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 and 1 falls into default, so an unexpected kind toggles auto mode
        // rather than failing.
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.getRollViewModel().resetToMax();
                return;
            default:
                // A null auto flag is left unchanged rather than unboxed.
                MutableLiveData<Boolean> autoMode = this.activity.getRollViewModel().autoSpin;
                if (autoMode.getValue() != null) {
                    // setValue must run on the main thread, which a click callback does. With auto
                    // mode on, the next click writes false, so repeated clicks alternate the flag.
                    autoMode.setValue(!autoMode.getValue());
                }
                return;
        }
    }
}
