/*
 * Plain holder for the topic detail views: back button, image, title, date and content, plus the
 * root layout. All are public and fixed after construction.
 */
package com.example.fav_info_notes.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the topic detail layout.
 */
public final class SomeTopicBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView buttonBack;
    public final TextView content;
    public final TextView date;
    public final ShapeableImageView image;
    public final TextView title;

    /**
     * Takes views that were already looked up; it does no inflation and no null checks of its own.
     */
    public SomeTopicBinding(ConstraintLayout root, ShapeableImageView buttonBack, TextView content, TextView date,
                            ShapeableImageView image, TextView title) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.content = content;
        this.date = date;
        this.image = image;
        this.title = title;
    }
}
