/*
 * Holds the views of one category row, already looked up, so an adapter can reach them without
 * searching again. getRoot returns the row's top layout.
 */
package app.utils;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of item_category, one row of the category list.
 */
public final class ItemCategoryBinding {
    /**
     * Kept private and exposed through getRoot, while the child views are public fields.
     */
    private final ConstraintLayout rootView;
    public final ShapeableImageView itemButton;
    public final ConstraintLayout layoutItem;
    public final TextView nameCategory;

    public ItemCategoryBinding(ConstraintLayout rootView, ShapeableImageView itemButton, ConstraintLayout layoutItem,
                               TextView nameCategory) {
        this.rootView = rootView;
        this.itemButton = itemButton;
        this.layoutItem = layoutItem;
        this.nameCategory = nameCategory;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
