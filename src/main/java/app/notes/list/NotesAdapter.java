package app.notes.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.w_2;

import c9.k_2;

import com.example.fav_info_notes.data.model.note.Note;
import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import databinding.ItemNoteBinding;

import e6.f_2;

import l9.l_2;

import common.DateFormatter;

/**
 * Adapter over Note items. DIFF_CALLBACK tells items apart by id and by comparing whole notes, so
 * the adapter is always built with that rule.
 */
public final class NotesAdapter extends w_2 {
    public final l_2<Integer, k_2> onNoteClick;
    
    public NotesAdapter(l_2<? super Integer, k_2> onNoteClick) {
        super(DIFF_CALLBACK);
        this.onNoteClick = (l_2<Integer, k_2>) onNoteClick;
    }

    @Override
    public RecyclerView.ViewHolder f(ViewGroup parent) {
        f_2.n(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself. Attaching here
        // would add the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        // Ищем обязательные view разметки; id первой ненайденной попадает в текст исключения
        int missingId = R.id.button_item;
        ShapeableImageView buttonItem = (ShapeableImageView) androidx.activity.l_2.f(view, R.id.button_item);
        if (buttonItem != null) {
            missingId = R.id.content;
            TextView content = (TextView) androidx.activity.l_2.f(view, R.id.content);
            if (content != null) {
                missingId = R.id.date;
                TextView date = (TextView) androidx.activity.l_2.f(view, R.id.date);
                if (date != null) {
                    missingId = R.id.item_layout;
                    // item_layout is only checked for presence. The binding uses the inflated root
                    // instead.
                    if ((ConstraintLayout) androidx.activity.l_2.f(view, R.id.item_layout) != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) androidx.activity.l_2.f(view, R.id.title);
                        if (title != null) {
                            ItemNoteBinding binding = new ItemNoteBinding((ConstraintLayout) view, buttonItem, content, date, title);
                            NoteViewHolder noteViewHolder = new NoteViewHolder(binding);
                            return noteViewHolder;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void e(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteHolder = (NoteViewHolder) holder;
        Note item = (Note) d.f.get(position);
        f_2.m(item, "currentList[position]");
        l_2<Integer, k_2> openSomeNote = this.onNoteClick;
        f_2.n(openSomeNote, "openSomeNote");
        ItemNoteBinding binding = noteHolder.binding;
        // A TextView marquee scrolls only while selected. This keeps the title selected without
        // giving it focus.
        binding.title.setSelected(true);
        binding.title.setText(item.getTitle());
        // longValue() unboxes the date, so a note with a null date throws NullPointerException
        // here.
        binding.date.setText(DateFormatter.INSTANCE.format(item.getDate().longValue()));
        binding.content.setText(item.getContent());
        // Each bind makes a new listener holding this position's note, so a recycled holder opens
        // the note it currently shows.
        binding.buttonItem.setOnClickListener(new NoteClickListener(openSomeNote, item));
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final ItemNoteBinding binding;

        public NoteViewHolder(ItemNoteBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class NoteDiffCallback extends r_2.e_2 {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            Note oldNote = (Note) oldItem;
            Note newNote = (Note) newItem;
            return f_2.h(oldNote, newNote);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            Note oldNote = (Note) oldItem;
            Note newNote = (Note) newItem;
            // Matches on id alone, so an edited note counts as the same item.
            return f_2.h(oldNote.getId(), newNote.getId());
        }
    }

    /**
     * One shared instance, since the callback holds no state.
     */
    public static final NoteDiffCallback DIFF_CALLBACK = new NoteDiffCallback();
}
