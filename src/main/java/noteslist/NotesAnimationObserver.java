/*
 * Observer of the notes LiveData that refreshes the list, shows or hides the empty-state text, and
 * rebinds search to the current notes.
 */
package noteslist;

import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;

import app.ui.handlers.DialogClickListener;

import com.example.fav_info_notes.data.model.note.Note;
import com.example.fav_info_notes.ui.notes.NotesFragment;

import java.util.List;

/**
 * Shows each notes list: submits it, shows the empty text with the animation when there are no
 * notes, and hands the list to the search button.
 */
public final class NotesAnimationObserver implements Observer<List<Note>> {
    public final NotesFragment fragment;
    public final Animation animation;

    public NotesAnimationObserver(NotesFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public void onChanged(List<Note> notes) {
        // The list must not be null, since isEmpty is called on it next.
        fragment.adapter.submitList(notes);
        if (notes.isEmpty()) {
            fragment.binding.noNotesYet.setVisibility(View.VISIBLE);
            // The animation replays on every update that arrives empty.
            fragment.binding.noNotesYet.startAnimation(animation);
        } else {
            fragment.binding.noNotesYet.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each update, so the search dialog always gets the
        // latest list.
        fragment.binding.buttonSearch.setOnClickListener(new DialogClickListener(fragment, notes, 2));
    }
}
