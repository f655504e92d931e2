package com.example.fav_info_notes.ui.home;

import androidx.fragment.app.Fragment;

import l9.a_2;

import m9.i_2;

/**
 * Supplies the wrapped fragment as the owner for the lazy view model.
 */
public final class OwnerFragmentGetter extends i_2 implements a_2 {
    public final Fragment fragment;

    public OwnerFragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
