/*
 * Returns the ViewModelStore of the supplied fragment, so the note view model is kept in and
 * reused from that fragment's own store.
 */
package com.example.fav_info_notes.ui.notesome;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SomeNoteViewModelStoreProvider extends Lambda implements Function0 {

    private final Function0 supplier;

    @Override
    public ViewModelStore invoke() {
        // The supplier is invoked on each call, so the store is not cached here.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) supplier.invoke();

        ViewModelStore store = owner.getViewModelStore();

        return store;
    }

    SomeNoteViewModelStoreProvider(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }
}
