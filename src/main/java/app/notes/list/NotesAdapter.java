/*
 * Shows notes in a RecyclerView as a ListAdapter, so lists given to submitList, for example by the
 * search listener, are diffed with DIFF_CALLBACK and only changed rows are redrawn. Each row is
 * inflated from the item layout, checked for its required views and wrapped in a NoteViewHolder.
 * Binding fills the row from the note at that position and attaches a NoteClickListener, which
 * forwards the note id to the callback passed to the constructor.
 */
package app.notes.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.fav_info_notes.data.model.note.Note;
import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import common.DateFormatter;

import databinding.ItemNoteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotesAdapter extends ListAdapter {
    public final Function1<Integer, Unit> onNoteClick;
    
    public NotesAdapter(Function1<? super Integer, Unit> onNoteClick) {
        super(DIFF_CALLBACK);
        this.onNoteClick = (Function1<Integer, Unit>) onNoteClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout parameters are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        // Ищем обязательные view разметки; id первой ненайденной попадает в текст исключения
        int missingId = R.id.button_item;
        ShapeableImageView buttonItem = ViewBindings.findChildViewById(view, R.id.button_item);
        if (buttonItem != null) {
            missingId = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, R.id.content);
            if (content != null) {
                missingId = R.id.date;
                TextView date = ViewBindings.findChildViewById(view, R.id.date);
                if (date != null) {
                    missingId = R.id.item_layout;
                    // This view is only checked for presence; the binding does not keep it.
                    if (ViewBindings.findChildViewById(view, R.id.item_layout) != null) {
                        missingId = R.id.title;
                        TextView title = ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            ItemNoteBinding binding = new ItemNoteBinding((ConstraintLayout) view, buttonItem, content, date, title);
                            NoteViewHolder noteViewHolder = new NoteViewHolder(binding);
                            return noteViewHolder;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId then holds the first absent view, so a
        // layout lacking R.id.date reports that resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteHolder = (NoteViewHolder) holder;
        Note item = (Note) getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        Function1<Integer, Unit> openSomeNote = this.onNoteClick;
        Intrinsics.checkNotNullParameter(openSomeNote, "openSomeNote");
        ItemNoteBinding binding = noteHolder.binding;
        // Selecting the title lets a TextView set to marquee ellipsizing scroll its text.
        binding.title.setSelected(true);
        binding.title.setText(item.getTitle());
        // The date is a boxed value, so a note with a null date fails here with a
        // NullPointerException.
        binding.date.setText(DateFormatter.INSTANCE.format(item.getDate().longValue()));
        binding.content.setText(item.getContent());
        // A new listener is set on every bind, so a recycled holder reports the note it currently
        // shows rather than the one it showed before.
        binding.buttonItem.setOnClickListener(new NoteClickListener(openSomeNote, item));
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final ItemNoteBinding binding;

        public NoteViewHolder(ItemNoteBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class NoteDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Note oldNote = (Note) oldItem;
            Note newNote = (Note) newItem;
            // Equality of the whole note decides whether a row with the same id must be rebound.
            return Intrinsics.areEqual(oldNote, newNote);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Note oldNote = (Note) oldItem;
            Note newNote = (Note) newItem;
            // Rows are matched by id, so an edited note keeps its row and is only rebound.
            return Intrinsics.areEqual(oldNote.getId(), newNote.getId());
        }
    }

    public static final NoteDiffCallback DIFF_CALLBACK = new NoteDiffCallback();
}
