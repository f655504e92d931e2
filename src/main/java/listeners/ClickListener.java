/*
 * One click listener shared by several fragments, choosing by tag between opening note creation,
 * saving an edited note and going back.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.fav_info_notes.ui.notesome.SomeNoteFragment;
import com.jokerinfogamer33.R;

/**
 * Tag 1 opens note creation from the notes list, tag 2 saves the edited note content and leaves
 * editing, tag 6 goes back from the topic detail.
 */
public final class ClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int tag;

    public ClickListener(Fragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // Any tag other than 1 and 2, such as 6, pops the back stack.
        switch (tag) {
            case 1:
                NavHostFragment.findNavController(fragment).navigate(R.id.createNoteFragment);
                break;
            case 2: {
                // Tag 2 requires a SomeNoteFragment; any other fragment throws ClassCastException
                // here.
                SomeNoteFragment noteFragment = (SomeNoteFragment) fragment;
                // saveContent launches its work on the IO dispatcher and returns at once, so the
                // views below switch back before the database write finishes.
                noteFragment.getNoteViewModel().saveContent(noteFragment.binding.noteEditContent.getText().toString());
                // These steps undo NoteClickListener tag 0, hiding the edit field and save button
                // and showing the read-only text again.
                noteFragment.isEditing = false;
                noteFragment.binding.noteEditContent.setVisibility(View.GONE);
                noteFragment.binding.layoutButtonSaveNote.setVisibility(View.GONE);
                noteFragment.binding.noteContent.setVisibility(View.VISIBLE);
                break;
            }
            default:
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
        }
    }
}
