package app.notes.list;

import android.view.View;

import com.example.fav_info_notes.data.model.note.Note;

import e6.f_2;

import l9.l_2;

public final class NoteClickListener implements View.OnClickListener {
   public final l_2 onOpen;
   public final Note note;

    public NoteClickListener(l_2 onOpen,
                             Note note) {
        this.onOpen = onOpen;
        this.note = note;
    }

    @Override
    public void onClick(View v) {
        l_2 onOpen = this.onOpen;
        Note item = this.note;
        f_2.n(onOpen, "$openSomeNote");
        f_2.n(item, "$item");
        // Это отправит ивент типа открыт заметку под номером нот.ид
        onOpen.r(item.getId());
    }
}
