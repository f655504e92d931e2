package com.example.fav_info_notes.ui.topicsome;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

import e6.f_2;

import l9.a_2;

import m9.i_2;

/**
 * Returns the owner's view model store. The owner must implement k0_2, or the cast fails.
 */
public final class ViewModelStoreProvider extends i_2 implements a_2 {

    public final a_2 ownerProvider;

    public ViewModelStoreProvider(a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public ViewModelStore b() {
        ViewModelStore viewModelStore = ((k0_2) ownerProvider.b()).getViewModelStore();
        f_2.m(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
