/*
 * One click handler class serves several screens, with the integer kind choosing the branch and
 * deciding how target and payload are cast. Kinds 0 and 2 and the default branch toggle a home,
 * notes or topics screen between its normal layout and its search view, using the list carried as
 * payload to restore content. Kinds 1 and 3 pass the payload, or its id, to a callback held as
 * target. The caller must pair each kind with matching target and payload types, since a mismatch
 * fails with a ClassCastException at click time.
 */
package app.ui.handlers;

import android.view.View;

import app.notes.list.NoteSearchListener;
import app.topics.TopicsListObserver;

import com.example.fav_info_notes.data.model.category.Category;
import com.example.fav_info_notes.data.model.topic.TopicDatabase;
import com.example.fav_info_notes.ui.home.HomeFragment;
import com.example.fav_info_notes.ui.notes.NotesFragment;
import com.example.fav_info_notes.ui.topics.TopicsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fragment or callback that the chosen branch acts on; its runtime type must match kind.
     */
    public final Object target;
    /**
     * List or single item handed over when the listener was built; later data changes do not
     * update it.
     */
    public final Object payload;

    /**
     * Selects the branch in onClick; any value other than 0 to 3 falls to the topics-screen
     * branch.
     */
    public final int kind;

    public DialogClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Toggles the home screen between the topic cards and the search view
                HomeFragment fragment = (HomeFragment) target;
                List<TopicDatabase> topics = (List<TopicDatabase>) payload;
                // A visible title marks the normal layout, so this click opens search. Opening is
                // deferred to a kind 2 FragmentObserver, which acts on the next topics value and
                // then detaches itself.
                if (fragment.binding.title.getVisibility() == View.VISIBLE) {
                    fragment.getViewModel().topics.observe(fragment.getViewLifecycleOwner(), new FragmentObserver(fragment, 2));
                } else {
                    fragment.binding.cardLayout.setVisibility(View.VISIBLE);
                    fragment.binding.title.setVisibility(View.VISIBLE);
                    fragment.binding.searchView.setVisibility(View.GONE);
                    // The placeholder is decided from the payload list, so an empty list shows it
                    // again when search closes.
                    fragment.binding.noTopics.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
                    fragment.topicAdapter.submitList(topics);
                }
                break;
            }
            // Used by TopicAdapter rows: target is the adapter's open callback, and the row's
            // topic id is passed to it.
            case 1:
                ((Function1<? super Integer, Unit>) target).invoke(
                        (Integer) ((TopicDatabase) payload).getId()
                );
                break;
            case 2: {
                // Toggles the notes screen between the list and the search view
                NotesFragment fragment = (NotesFragment) target;
                List notes = (List) payload;
                if (fragment.binding.title.getVisibility() == View.VISIBLE) {
                    if (fragment.binding.noNotesYet.getVisibility() == View.VISIBLE) {
                        fragment.binding.noNotesYet.setVisibility(View.GONE);
                    }
                    fragment.binding.title.setVisibility(View.GONE);
                    fragment.binding.searchView.setVisibility(View.VISIBLE);
                    fragment.binding.layoutButtonAdd.setVisibility(View.GONE);
                    // Clears any earlier query without submitting it, then attaches a filter over
                    // this payload list.
                    fragment.binding.searchView.setQuery("", false);
                    fragment.binding.searchView.setOnQueryTextListener(new NoteSearchListener(notes, fragment));
                } else {
                    fragment.binding.title.setVisibility(View.VISIBLE);
                    fragment.binding.searchView.setVisibility(View.GONE);
                    fragment.binding.layoutButtonAdd.setVisibility(View.VISIBLE);
                    // Hides the no-results hint a search may have left before the empty-list hint
                    // is decided from the full list.
                    fragment.binding.noNotes.setVisibility(View.GONE);
                    fragment.binding.noNotesYet.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
                    fragment.adapter.submitList(notes);
                }
                break;
            }
            case 3:
                ((Function1<? super Category, ?>) target).invoke((Category) payload);
                break;
            default: {
                // Toggles the topics screen between the categories list and the search view
                TopicsFragment fragment = (TopicsFragment) target;
                List items = (List) payload;
                if (fragment.binding.title.getVisibility() == View.VISIBLE) {
                    // Search opens through an observer on the view model's topics rather than
                    // directly from the payload.
                    fragment.getViewModel().topics.observe(fragment.getViewLifecycleOwner(), new TopicsListObserver(fragment, 1));
                } else {
                    fragment.binding.title.setVisibility(View.VISIBLE);
                    fragment.binding.categoriesList.setVisibility(View.VISIBLE);
                    fragment.binding.searchView.setVisibility(View.GONE);
                    fragment.binding.noTopics.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    fragment.topicsAdapter.submitList(items);
                }
                break;
            }
        }
    }
}
