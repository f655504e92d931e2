/*
 * Handles two RollFragment controls: kind 0 resets the amount to its maximum, and any other kind
 * flips the view model's autoSpin flag.
 */
package app.roll;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.example.fav_info_notes.ui.table.roll.RollFragment;

public final class RollToggleClickListener implements View.OnClickListener {
    public final RollFragment fragment;
    public final int kind;

    public RollToggleClickListener(RollFragment rollFragment, int kind) {
        this.kind = kind;
        this.fragment = rollFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().resetToMax();
                return;
            default:
                // A null flag is left as it is, since negating it would throw on unboxing.
                // setValue must be called on the main thread, as click handlers are.
                if (this.fragment.getViewModel().autoSpin.getValue() != null) {
                    MutableLiveData<Boolean> autoMode = this.fragment.getViewModel().autoSpin;
                    Boolean current = this.fragment.getViewModel().autoSpin.getValue();
                    autoMode.setValue(!current);
                }
                return;
        }
    }
}
