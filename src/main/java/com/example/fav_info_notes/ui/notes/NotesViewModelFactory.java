package com.example.fav_info_notes.ui.notes;

import app.notes.list.NotesViewModel;

import a9.c_2;

import androidx.lifecycle.k0_2;

import l9.a_2;

import m9.i_2;
import m9.p_2;

/**
 * Builds NotesViewModel for the supplied owner in the given scope. It passes null parameters,
 * unlike the note detail factory.
 */
final class NotesViewModelFactory extends i_2 implements a_2 {

    private final a_2 supplier;
    private final lb.a_2 scope;

    @Override
    public Object b() {
        // The supplied fragment must be a k0_2, or this cast throws.
        k0_2 owner = (k0_2) supplier.b();
        lb.a_2 scope = this.scope;

        return c_2.n(owner, p_2.a(NotesViewModel.class), null, null, scope);
    }

    NotesViewModelFactory(a_2 supplier, lb.a_2 scope) {
        super(0);
        this.supplier = supplier;
        this.scope = scope;
    }
}
