/*
 * Holds the views of the topics screen: the search button and search field with their layout, the
 * category and topic lists, an empty-list label, a progress indicator and the title. Each view is
 * looked up elsewhere and passed in once, and the fields never change after that.
 */
package com.example.fav_info_notes.databinding;

import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of fragment_topics that the topics screen binds.
 */
public final class TopicsBinding {
    /**
     * The root stays private behind getRoot, while the child views are public fields.
     */
    private final ConstraintLayout rootView;
    public final ShapeableImageView buttonSearch;
    public final RecyclerView categoriesList;
    public final ConstraintLayout layoutSearch;
    public final TextView noTopics;
    public final CircularProgressIndicator progressBar;
    public final SearchView searchView;
    public final TextView title;
    public final RecyclerView topicsListWithCategory;

    /**
     * Argument order follows the field order. Several arguments share a type, so swapping the two
     * RecyclerViews or two of the TextViews would still compile.
     */
    public TopicsBinding(ConstraintLayout rootView, ShapeableImageView buttonSearch, RecyclerView categoriesList,
                         ConstraintLayout layoutSearch, TextView noTopics, CircularProgressIndicator progressBar,
                         SearchView searchView, TextView title, RecyclerView topicsListWithCategory) {
        this.rootView = rootView;
        this.buttonSearch = buttonSearch;
        this.categoriesList = categoriesList;
        this.layoutSearch = layoutSearch;
        this.noTopics = noTopics;
        this.progressBar = progressBar;
        this.searchView = searchView;
        this.title = title;
        this.topicsListWithCategory = topicsListWithCategory;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
