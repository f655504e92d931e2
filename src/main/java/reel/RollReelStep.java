/*
 * Runnable that scrolls one reel of a RollFragment. The fragment's recyclerViews and listsElements
 * must be indexed alike, so that reelIndex picks a reel together with its own symbol list.
 */
package reel;

import com.example.fav_info_notes.ui.table.roll.RollFragment;

/**
 * Posted once a reel is back at its top: smooth-scrolls it to its last index, so the last three
 * symbols are the ones that stop in view.
 */
public final class RollReelStep implements Runnable {
    public final RollFragment fragment;
    public final int reelIndex;
    public final int kind;

    public RollReelStep(RollFragment rollFragment, int reelIndex, int kind) {
        this.fragment = rollFragment;
        this.reelIndex = reelIndex;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // For a list of 30 symbols this targets index 29, so the list must not be empty when this
        // runs.
        this.fragment.recyclerViews.get(reelIndex).smoothScrollToPosition(this.fragment.listsElements.get(reelIndex).size() - 1);
    }
}
