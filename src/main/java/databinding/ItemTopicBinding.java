/*
 * Holds the views of one topic row, title and date text plus two image views, for a list adapter
 * to fill.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of item_topic, one row of a topic list.
 */
public final class ItemTopicBinding {
    public final ConstraintLayout root;
    public final TextView date;
    public final ShapeableImageView image;
    public final ShapeableImageView itemLayout;
    public final TextView title;

    /**
     * image and itemLayout are both ShapeableImageView, so passing them in the wrong order
     * compiles but binds each to the other's role.
     */
    public ItemTopicBinding(ConstraintLayout root, TextView date, ShapeableImageView image,
                            ShapeableImageView itemLayout, TextView title) {
        this.root = root;
        this.date = date;
        this.image = image;
        this.itemLayout = itemLayout;
        this.title = title;
    }
}
