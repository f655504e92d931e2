/*
 * Holds the note detail screen's views, which switch between reading and editing.
 * NoteClickListener tag 0 shows noteEditContent and layoutButtonSaveNote and hides noteContent.
 * ClickListener tag 2 saves and reverses that switch.
 */
package databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of fragment_some_note that the note detail screen binds.
 */
public final class SomeNoteBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView buttonBack;
    public final ShapeableImageView buttonEdit;
    public final ShapeableImageView buttonSaveNote;
    /**
     * Visible only while editing, together with noteEditContent.
     */
    public final ConstraintLayout layoutButtonSaveNote;
    /**
     * Read-only text; when editing starts, its text is copied into noteEditContent.
     */
    public final TextView noteContent;
    public final TextView noteDate;
    /**
     * Edit field whose text ClickListener tag 2 hands to NoteViewModel.saveContent.
     */
    public final EditText noteEditContent;
    public final TextView noteTitle;

    /**
     * The three image buttons share a type, as do the text views, so a swapped argument compiles
     * but wires the wrong view.
     */
    public SomeNoteBinding(ConstraintLayout root, ShapeableImageView buttonBack, ShapeableImageView buttonEdit,
                           ShapeableImageView buttonSaveNote, ConstraintLayout layoutButtonSaveNote,
                           TextView noteContent, TextView noteDate, EditText noteEditContent, TextView noteTitle) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.buttonEdit = buttonEdit;
        this.buttonSaveNote = buttonSaveNote;
        this.layoutButtonSaveNote = layoutButtonSaveNote;
        this.noteContent = noteContent;
        this.noteDate = noteDate;
        this.noteEditContent = noteEditContent;
        this.noteTitle = noteTitle;
    }
}
