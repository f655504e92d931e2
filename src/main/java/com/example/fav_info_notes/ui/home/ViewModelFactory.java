package com.example.fav_info_notes.ui.home;

import a9.c_2;

import androidx.lifecycle.ViewModelStoreOwner;

import l9.a_2;

import m9.i_2;
import m9.p_2;

import app.ui.handlers.TopicViewModel;

/**
 * Creates the TopicViewModel for the owner returned by ownerGetter, using the scope given at
 * construction; the lazy view model calls it.
 */
public final class ViewModelFactory extends i_2 implements a_2 {
    public final a_2 ownerGetter;
    public final lb.a_2 scope;

    public ViewModelFactory(a_2 ownerGetter, lb.a_2 scope) {
        super(0);
        this.ownerGetter = ownerGetter;
        this.scope = scope;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerGetter.b();
        lb.a_2 scope = this.scope;
        return c_2.n(owner, p_2.a(TopicViewModel.class), null, null, scope);
    }
}
