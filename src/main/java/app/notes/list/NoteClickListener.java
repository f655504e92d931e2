/*
 * Handles a tap on one note row. The adapter creates one listener per bound note, and each click
 * passes that note's id to the callback it was given, so the screen can open that note.
 */
package app.notes.list;

import android.view.View;

import com.example.fav_info_notes.data.model.note.Note;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteClickListener implements View.OnClickListener {
   public final Function1 onOpen;
   public final Note note;

    public NoteClickListener(Function1 onOpen,
                             Note note) {
        this.onOpen = onOpen;
        this.note = note;
    }

    @Override
    public void onClick(View v) {
        Function1 onOpen = this.onOpen;
        Note item = this.note;
        Intrinsics.checkNotNullParameter(onOpen, "$openSomeNote");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Это отправит ивент типа открыт заметку под номером нот.ид
        onOpen.invoke(item.getId());
    }
}
