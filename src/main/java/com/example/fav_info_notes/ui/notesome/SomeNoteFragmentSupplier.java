package com.example.fav_info_notes.ui.notesome;

import androidx.fragment.app.n_2;

import l9.a_2;

import m9.i_2;

/**
 * Returns the fragment it was built with, for the store provider and factory.
 */
final class SomeNoteFragmentSupplier extends i_2 implements a_2 {

    private final androidx.fragment.app.n_2 fragment;

    @Override
    public n_2 b() {
        return fragment;
    }

    SomeNoteFragmentSupplier(androidx.fragment.app.n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
