/*
 * Holds the notes screen's views: the notes list, two empty-state texts, add and search buttons
 * and a search view. NotesAnimationObserver reads noNotesYet and buttonSearch on each list update.
 */
package databinding;

import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of fragment_notes that the notes screen binds.
 */
public final class NotesBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView buttonAdd;
    /**
     * NotesAnimationObserver replaces this button's click listener on every list update, so search
     * always works on the latest notes.
     */
    public final ShapeableImageView buttonSearch;
    public final ConstraintLayout layoutButtonAdd;
    public final TextView noNotes;
    /**
     * Shown and animated by NotesAnimationObserver when the notes list is empty, hidden otherwise.
     */
    public final TextView noNotesYet;
    public final RecyclerView notesList;
    public final SearchView searchView;
    public final TextView title;

    /**
     * buttonAdd and buttonSearch share a type, as do noNotes, noNotesYet and title, so argument
     * order alone decides which view lands in which field.
     */
    public NotesBinding(ConstraintLayout root, ShapeableImageView buttonAdd, ShapeableImageView buttonSearch,
                        ConstraintLayout layoutButtonAdd, TextView noNotes, TextView noNotesYet, RecyclerView notesList,
                        SearchView searchView, TextView title) {
        this.root = root;
        this.buttonAdd = buttonAdd;
        this.buttonSearch = buttonSearch;
        this.layoutButtonAdd = layoutButtonAdd;
        this.noNotes = noNotes;
        this.noNotesYet = noNotesYet;
        this.notesList = notesList;
        this.searchView = searchView;
        this.title = title;
    }
}
