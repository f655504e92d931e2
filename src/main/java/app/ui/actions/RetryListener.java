/*
 * Click listener built with a topics fragment; each click on the view it is attached to calls
 * loadTopics on that fragment.
 */
package app.ui.actions;

import android.view.View;

import com.example.fav_info_notes.ui.topics.TopicsFragment;

/**
 * The topics screen's Retry action: loads the topics again.
 */
public final class RetryListener implements View.OnClickListener {
    public final TopicsFragment fragment;
    public final int kind;

    public RetryListener(TopicsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.loadTopics();
    }
}
