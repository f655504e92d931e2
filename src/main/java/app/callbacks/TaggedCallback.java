/*
 * Routes two unrelated callbacks through one object. As a Play services task listener it saves a
 * string result into App's preferences. As a LiveData observer it copies a Note into the note
 * detail's binding. target is cast to App or to SomeNoteFragment depending on which callback
 * fires, so it must match the path the caller uses.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.example.fav_info_notes.data.model.note.Note;
import com.example.fav_info_notes.di.App;
import com.example.fav_info_notes.ui.notesome.SomeNoteFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import common.DateFormatter;

import databinding.SomeNoteBinding;

/**
 * Shared callback target; {@code kind} selects the body. Kind 3 receives the analytics app
 * instance id for App and keeps it in App's preferences under "app_instance_id". Kind 5 observes
 * the note detail's note and fills its views.
 */
public final class TaggedCallback implements OnCompleteListener<Object>, Observer<Object> {
    /**
     * Selects the branch in onComplete; any kind other than 3 makes onComplete do nothing.
     */
    public final int kind;
    public final Object target;

    public TaggedCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(final Task<Object> task) {
        switch (this.kind) {
            case 3: {
                // A failed request leaves the stored id as it was.
                if (task.isSuccessful()) {
                    ((App) this.target).dependencies.putString("app_instance_id", (String) task.getResult());
                }
                break;
            }
        }
    }

    @Override
    public final void onChanged(final Object value) {
        // Kind 5 shows the note detail's note, also in the edit field.
        final Note note = (Note) value;
        final SomeNoteBinding binding = ((SomeNoteFragment) this.target).binding;
        // Each change rewrites all four views, so the latest note emitted is the one shown.
        binding.noteTitle.setText(note.getTitle());
        binding.noteDate.setText(DateFormatter.INSTANCE.format(note.getDate()));
        binding.noteContent.setText(note.getContent());
        binding.noteEditContent.setText(note.getContent());
    }
}
