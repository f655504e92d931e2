/*
 * Observer of the candy table's LiveData, chosen by kind. It writes the bet to its text view or
 * locks and unlocks the buttons as the spinning flag changes.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;

/**
 * kind 0 shows the bet. Any other kind follows the spinning flag: the buttons lock and any held bet
 * change stops while a spin runs.
 */
public final class CandyValueObserver implements Observer {
    public final CandyTableActivity activity;
    public final int kind;

    public CandyValueObserver(CandyTableActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // String.valueOf shows a null bet as the text null rather than throwing.
                this.activity.tvCurrentAmount.setText(String.valueOf(obj));
                return;
            default:
                // The cast unboxes the value, so a null spinning flag would throw
                // NullPointerException here.
                if ((Boolean) obj) {
                    // Held bet changes are cancelled as a spin starts, so the stake stays fixed
                    // even if a finger is still on a bet button.
                    this.activity.disableButtons();
                    this.activity.getRollViewModel().cancelDecrease();
                    this.activity.getRollViewModel().cancelIncrease();
                } else {
                    this.activity.enableButtons();
                }
                return;
        }
    }
}
