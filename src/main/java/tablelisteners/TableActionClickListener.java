/*
 * Click handler for the table screen's action buttons, picked by actionId: 0 closes the activity,
 * 1 calls the view model's resetToMin, and any other id flips the view model's autoSpin flag.
 */
package tablelisteners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;

public final class TableActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final AncientTableActivity activity;

    public TableActionClickListener(AncientTableActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.getViewModel().resetToMin();
                return;
            default:
                // Toggles the auto-spin flag once it has a value
                if (this.activity.getViewModel().autoSpin.getValue() != null) {
                    MutableLiveData<Boolean> autoSpin = this.activity.getViewModel().autoSpin;
                    Boolean value = this.activity.getViewModel().autoSpin.getValue();
                    // setValue must run on the main thread, which holds for click callbacks, and
                    // it notifies autoSpin's active observers before returning.
                    autoSpin.setValue(!value);
                }
                return;
        }
    }
}
