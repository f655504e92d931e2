/*
 * Runnable that scrolls one reel of the candy table to the end of its symbol list.
 */
package listeners;

import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;

/**
 * Posted once a reel is back at its top: smooth-scrolls it to its last index, so the last three
 * symbols stop in view.
 */
public final class CandyReelTask implements Runnable {
    public final CandyTableActivity activity;
    public final int reelIndex;
    public final int kind;

    public CandyReelTask(CandyTableActivity activity, int reelIndex, int kind) {
        this.activity = activity;
        this.reelIndex = reelIndex;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // recyclerViews and listsElements must share reelIndex order. Index size - 1 is the reel
        // list's last cell, so a list of 30 cells scrolls to 29.
        this.activity.recyclerViews.get(reelIndex).smoothScrollToPosition(this.activity.listsElements.get(reelIndex).size() - 1);
    }
}
