/*
 * Routes a click on a RollFragment control by kind: 0 rolls the reels, 1 and 2 raise and lower the
 * amount through the view model, and any other kind resets it to the minimum.
 */
package app.roll;

import android.view.View;

import com.example.fav_info_notes.ui.table.roll.RollFragment;

public final class RollClickListener implements View.OnClickListener {
    public final RollFragment fragment;
    public final int kind;

    public RollClickListener(RollFragment rollFragment, int kind) {
        this.kind = kind;
        this.fragment = rollFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.fragment.rollReels();
                return;
            case 1:
                this.fragment.getViewModel().increase();
                return;
            case 2:
                this.fragment.getViewModel().decrease();
                return;
            // Every kind other than 0, 1 and 2, negative ones included, lands here.
            default:
                this.fragment.getViewModel().resetToMin();
                return;
        }
    }
}
