/*
 * Runnable that scrolls one reel of an AncientTableActivity. The activity's recyclerViews and
 * reelItems must share indexing, so that reelIndex picks a reel together with its own items.
 */
package tablelisteners;

import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;

/**
 * Posted once a reel is back at its top: smooth-scrolls it to its last index, so the last three
 * symbols stop in view.
 */
public final class TableReelTask implements Runnable {
    public final AncientTableActivity activity;
    public final int reelIndex;

    public TableReelTask(AncientTableActivity activity, int reelIndex) {
        this.activity = activity;
        this.reelIndex = reelIndex;
    }

    @Override
    public final void run() {
        // A reel of eight items targets index 7, so the reel's list must not be empty.
        this.activity.recyclerViews.get(reelIndex).smoothScrollToPosition(this.activity.reelItems.get(reelIndex).size() - 1);
    }
}
