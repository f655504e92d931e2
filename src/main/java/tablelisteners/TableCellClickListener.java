/*
 * Click handler whose actionId picks one action: 0 starts a spin on the activity, 1 and 2 call the
 * view model's increase and decrease, and any other id calls resetToMax.
 */
package tablelisteners;

import android.view.View;

import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;

public final class TableCellClickListener implements View.OnClickListener {
    public final int actionId;

    public final AncientTableActivity activity;

    public TableCellClickListener(AncientTableActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.startSpin();
                return;
            case 1:
                this.activity.getViewModel().increase();
                return;
            case 2:
                this.activity.getViewModel().decrease();
                return;
            // Every id above 2, and any negative id, falls here.
            default:
                this.activity.getViewModel().resetToMax();
                return;
        }
    }
}
