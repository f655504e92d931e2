package com.example.fav_info_notes.ui.notesome;

import a9.c_2;

import androidx.lifecycle.k0_2;

import l9.a_2;

import m9.i_2;
import m9.p_2;

import notedetail.NoteViewModel;

/**
 * Like the list factory, but it passes the parameters supplier, so NoteViewModel receives the note
 * id.
 */
final class SomeNoteViewModelFactory extends i_2 implements a_2 {

    private final a_2 supplier;
    private final a_2 parameters;
    private final lb.a_2 scope;

    @Override
    public Object b() {
        // The supplied fragment must be a k0_2, or this cast throws.
        k0_2 owner = (k0_2) supplier.b();
        a_2 p = parameters;
        lb.a_2 scope = this.scope;

        return c_2.n(owner, p_2.a(NoteViewModel.class), null, p, scope);
    }

    SomeNoteViewModelFactory(a_2 supplier, a_2 parameters, lb.a_2 scope) {
        super(0);
        this.supplier = supplier;
        this.parameters = parameters;
        this.scope = scope;
    }
}
