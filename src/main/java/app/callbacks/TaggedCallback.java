package app.callbacks;

import androidx.lifecycle.Observer;

import com.example.fav_info_notes.di.App;

import d5.d_2;
import d5.i_2;

/**
 * Shared callback target; {@code kind} selects the body. Kind 3 receives the analytics app
 * instance id for App and keeps it in App's preferences under "app_instance_id". Kind 5 (the note
 * detail's observer) lands with the note detail screen.
 */
public final class TaggedCallback implements d_2, Observer<Object> {
    public final int kind;
    public final Object target;

    public TaggedCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(final i_2 task) {
        switch (this.kind) {
            case 3: {
                // A failed request leaves the stored id as it was.
                if (task.task.isSuccessful()) {
                    ((App) this.target).dependencies.putString("app_instance_id", (String) task.h());
                }
                break;
            }
        }
    }

    @Override
    public final void onChanged(final Object value) {
    }
}
