/*
 * LiveData observer for the home screen whose kind picks the handling: kind 0 reacts to load
 * status, kind 1 shows each topics list, and any other kind opens search once. Kind 0 registers a
 * kind 1 observer when loading succeeds. Kind 1 installs a search button listener carrying the
 * latest list, and that button's click registers the one-shot kind that switches into search.
 */
package app.ui.handlers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.util.Status;

import com.example.fav_info_notes.data.model.topic.TopicDatabase;
import com.example.fav_info_notes.ui.home.HomeFragment;
import com.google.android.material.snackbar.Snackbar;
import com.jokerinfogamer33.R;

import java.util.List;

/**
 * Observer for the home screen; the kind selects how the emitted value is handled.
 */
public final class FragmentObserver implements Observer {
    public final HomeFragment fragment;
    public final int kind;

    public FragmentObserver(@NonNull HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                final Status state = (Status) o;
                // Branches on the status enum's declaration position, so reordering that enum
                // changes which branch runs; ordinals other than 0, 1 and 2 leave the screen
                // unchanged.
                switch (state.status.ordinal()) {
                    case 0:
                        fragment.binding.progressBar.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        fragment.binding.progressBar.setVisibility(View.GONE);
                        // Topics are observed only after a successful load, and the observer is
                        // tied to the view lifecycle, so it stops when the view is destroyed.
                        fragment.getViewModel().topics.observe(fragment.getViewLifecycleOwner(), new FragmentObserver(fragment, 1));
                        break;
                    case 2:
                        fragment.binding.progressBar.setVisibility(View.GONE);
                        // The snackbar stays until dismissed; its action runs openSavedTopic
                        // through FragmentClickListener kind 0.
                        Snackbar snackbar = Snackbar.make(fragment.binding.root, R.string.load_error, Snackbar.LENGTH_INDEFINITE);
                        snackbar.setTextColor(fragment.getResources().getColor(R.color.black));
                        snackbar.setBackgroundTint(fragment.getResources().getColor(R.color.white));
                        snackbar.setAction("Failed to load", new FragmentClickListener(fragment, 0));
                        snackbar.setActionTextColor(fragment.getResources().getColor(R.color.black));
                        snackbar.show();
                        break;
                }
                break;
            }
            case 1: {
                final List<TopicDatabase> topics = (List<TopicDatabase>) o;
                fragment.topicAdapter.submitList(topics);
                // Replaced on every emission, so the search toggle always restores the newest
                // list.
                fragment.binding.buttonSearch.setOnClickListener(new DialogClickListener(fragment, topics, 0));
                break;
            }
            default: {
                fragment.getViewModel().topics.removeObserver(this); // once: a later emission must not reopen search
                fragment.topicAdapter.submitList(((List<TopicDatabase>) o));
                fragment.binding.cardLayout.setVisibility(View.GONE);
                if (fragment.binding.noTopics.getVisibility() == View.VISIBLE)
                    fragment.binding.noTopics.setVisibility(View.GONE);
                fragment.binding.title.setVisibility(View.GONE);
                fragment.binding.searchView.setVisibility(View.VISIBLE);
                fragment.binding.searchView.setQuery("", false);
                // The search filter works on this emitted list, not on later updates.
                fragment.binding.searchView.setOnQueryTextListener(new TopicSearchListener(((List<TopicDatabase>) o), fragment));
                break;
            }
        }
    }
}
