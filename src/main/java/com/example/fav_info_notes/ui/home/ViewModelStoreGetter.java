package com.example.fav_info_notes.ui.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import e6.f_2;

import l9.a_2;

import m9.i_2;

/**
 * Gives the lazy view model the store of ownerGetter's owner. The owner is read on each call, not
 * captured at construction.
 */
public final class ViewModelStoreGetter extends i_2 implements a_2 {
    public final a_2 ownerGetter;

    public ViewModelStoreGetter(a_2 ownerGetter) {
        super(0);
        this.ownerGetter = ownerGetter;
    }

    @Override
    public final Object b() {
        // `(this.ownerGetter()).viewModelStore`
        ViewModelStore store =
                ((ViewModelStoreOwner) this.ownerGetter.b()).getViewModelStore();
        f_2.m(store, "ownerProducer().viewModelStore");
        return store;
    }
}
