package com.example.fav_info_notes.ui.notes;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import l9.a_2;

import m9.i_2;

/**
 * Returns the supplied fragment's own store, so the view model is kept per fragment.
 */
final class NotesViewModelStoreProvider extends i_2 implements a_2 {

    private final a_2 supplier;

    @Override
    public j0_2 b() {
        k0_2 owner = (k0_2) supplier.b();

        j0_2 store = owner.t();

        return store;
    }

    NotesViewModelStoreProvider(a_2 supplier) {
        super(0);
        this.supplier = supplier;
    }
}
