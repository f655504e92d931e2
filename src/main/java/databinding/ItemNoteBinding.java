/*
 * Holds the views of one note row, a title, content and date text plus an item button, for a list
 * adapter to fill.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of item_note, one row of the notes list.
 */
public final class ItemNoteBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView buttonItem;
    public final TextView content;
    public final TextView date;
    public final TextView title;

    /**
     * content, date and title are three TextViews in a row, so a swapped argument still compiles;
     * the order must follow this signature.
     */
    public ItemNoteBinding(ConstraintLayout root, ShapeableImageView buttonItem, TextView content, TextView date,
                           TextView title) {
        this.root = root;
        this.buttonItem = buttonItem;
        this.content = content;
        this.date = date;
        this.title = title;
    }
}
