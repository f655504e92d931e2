package com.example.fav_info_notes.ui.notes;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

import l9.a_2;

import m9.i_2;

/**
 * Returns the supplied fragment's own store, so the view model is kept per fragment.
 */
final class NotesViewModelStoreProvider extends i_2 implements a_2 {

    private final a_2 supplier;

    @Override
    public ViewModelStore b() {
        k0_2 owner = (k0_2) supplier.b();

        ViewModelStore store = owner.getViewModelStore();

        return store;
    }

    NotesViewModelStoreProvider(a_2 supplier) {
        super(0);
        this.supplier = supplier;
    }
}
