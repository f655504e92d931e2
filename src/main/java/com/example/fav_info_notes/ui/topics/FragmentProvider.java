package com.example.fav_info_notes.ui.topics;

import androidx.fragment.app.n_2;

import l9.a_2;

import m9.i_2;

/**
 * Supplies the owning fragment to the store provider and the factory provider.
 */
public final class FragmentProvider extends i_2 implements a_2 {

    public final n_2 fragment;

    public FragmentProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public n_2 b() {
        return fragment;
    }
}
