/*
 * Click listener of the note detail screen that either switches it into editing or goes back,
 * chosen by tag.
 */
package notedetail;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.fav_info_notes.ui.notesome.SomeNoteFragment;

/**
 * Tag 0 switches the note detail into editing, tag 1 goes back to the notes list.
 */
public final class NoteClickListener implements View.OnClickListener {
    public final SomeNoteFragment fragment;
    public final int tag;

    public NoteClickListener(SomeNoteFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        if (tag == 0) {
            // The edit field is filled from the displayed text, so editing starts from exactly
            // what the user sees.
            fragment.isEditing = true;
            fragment.binding.noteEditContent.setText(fragment.binding.noteContent.getText());
            fragment.binding.noteContent.setVisibility(View.GONE);
            fragment.binding.noteEditContent.setVisibility(View.VISIBLE);
            fragment.binding.layoutButtonSaveNote.setVisibility(View.VISIBLE);
        } else {
            // Any tag other than 0 pops the back stack.
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
