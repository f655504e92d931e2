package com.example.fav_info_notes.ui.notesome;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

import l9.a_2;

import m9.i_2;

/**
 * Returns the supplied fragment's own store, so each note screen keeps its own view model.
 */
final class SomeNoteViewModelStoreProvider extends i_2 implements a_2 {

    private final a_2 supplier;

    @Override
    public ViewModelStore b() {
        k0_2 owner = (k0_2) supplier.b();

        ViewModelStore store = owner.getViewModelStore();

        return store;
    }

    SomeNoteViewModelStoreProvider(a_2 supplier) {
        super(0);
        this.supplier = supplier;
    }
}
