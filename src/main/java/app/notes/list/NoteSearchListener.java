/*
 * Filters the notes shown on the notes screen as the search text changes. The full list given at
 * construction is never changed; each change builds a new list from it, so deleting characters
 * widens the results again. The matches go to the fragment's adapter, and the empty-state view
 * follows the result count.
 */
package app.notes.list;

import android.widget.SearchView;

import com.example.fav_info_notes.data.model.note.Note;
import com.example.fav_info_notes.ui.notes.NotesFragment;

import databinding.NotesBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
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
            String lowerCase = note.getTitle().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            String lowerCase2 = query.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
            // Matching is a case-insensitive substring test on title or content using Locale.ROOT;
            // for query "Milk", a note titled "Buy milk" is kept, and an empty query keeps every
            // note.
            if (!StringsKt.contains(lowerCase, lowerCase2, false) &&
                    !StringsKt.contains(note.getContent().toLowerCase(Locale.ROOT), query.toLowerCase(Locale.ROOT), false)) {
            } else {
                // Заметка подходит под запрос, добавляем её. Получается так что остаются только
                // заметки удовлетворяющие запросу
                arrayList.add(note);
            }
        }
        NotesBinding binding = fragment.binding;
        // The fragment's binding must be set before typing starts; otherwise Kotlin's
        // UninitializedPropertyAccessException is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Заглушка "нет заметок" видна, только если ничего не найдено
        binding.noNotes.setVisibility(arrayList.isEmpty() ? 0 : 8);
        fragment.adapter.submitList(arrayList);
        return false;
    }
}
