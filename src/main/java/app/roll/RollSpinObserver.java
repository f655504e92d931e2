/*
 * Observes a value for a RollFragment by kind: kind 0 shows an Integer amount in the
 * current-amount text. Any other kind reads a Boolean spinning flag that disables the fragment's
 * buttons while true and enables them when false.
 */
package app.roll;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.fav_info_notes.ui.table.roll.RollFragment;

public final class RollSpinObserver implements Observer {
    public final RollFragment fragment;
    public final int kind;

    public RollSpinObserver(RollFragment rollFragment, int kind) {
        this.kind = kind;
        this.fragment = rollFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Integer amount = (Integer) obj;
                TextView textamount = this.fragment.textCurAmount;
                textamount.setText(String.valueOf(amount));
                return;
            }
            default: {
                Boolean isSpinning = (Boolean) obj;
                if (isSpinning) {
                    this.fragment.disableButtons();
                    // Also stops any press-and-hold increase or decrease started from
                    // RollTouchListener, which otherwise stops only on a release or cancel event.
                    this.fragment.getViewModel().cancelDecrease();
                    this.fragment.getViewModel().cancelIncrease();
                } else {
                    this.fragment.enableButtons();
                }
                return;
            }
        }
    }
}
