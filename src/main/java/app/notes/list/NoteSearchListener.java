package app.notes.list;

import android.widget.SearchView;

import com.example.fav_info_notes.data.model.note.Note;
import com.example.fav_info_notes.ui.notes.NotesFragment;

import databinding.NotesBinding;

import e6.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import t9.n_2;

/**
 * Filters the list given at construction on every query change. Notes added later are not searched
 * until a new listener is built.
 */
public final class NoteSearchListener implements SearchView.OnQueryTextListener {
    public final List<Note> notes;
    public final NotesFragment fragment;

    public NoteSearchListener(List<Note> notes,
                              NotesFragment fragment) {
        this.notes = notes;
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView perform its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        List<Note> which = this.notes;
        NotesFragment fragment = this.fragment;
        ArrayList arrayList = new ArrayList();
        Iterator it = which.iterator();

        // Цикл по заметкам: проверяем заголовок, затем текст каждой заметки
        while (it.hasNext()) {
            Note note = (Note) it.next();
            // Locale.ROOT keeps matching independent of the device language. For example, in a
            // Turkish locale "I" would not lowercase to "i".
            String lowerCase = note.getTitle().toLowerCase(Locale.ROOT);
            f_2.m(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            String lowerCase2 = query.toLowerCase(Locale.ROOT);
            f_2.m(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
            if (!n_2.D(lowerCase, lowerCase2) &&
                    !n_2.D(note.getContent().toLowerCase(Locale.ROOT), query.toLowerCase(Locale.ROOT))) {
            } else {
                // Заметка подходит под запрос, добавляем её. Получается так что остаются только
                // заметки удовлетворяющие запросу
                arrayList.add(note);
            }
        }
        NotesBinding binding = fragment.binding;
        if (binding == null) {
            f_2.x("binding");
            throw null;
        }
        // Заглушка "нет заметок" видна, только если ничего не найдено
        binding.noNotes.setVisibility(arrayList.isEmpty() ? 0 : 8);
        // A new list is passed each time. The shown list is never mutated in place.
        fragment.adapter.g(arrayList);
        return false;
    }
}
