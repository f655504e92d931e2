/*
 * Returns the ViewModelStore of the supplied fragment, so the lazily created view model is stored
 * in and reused from that fragment's store.
 */
package com.example.fav_info_notes.ui.notes;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotesViewModelStoreProvider extends Lambda implements Function0 {

    private final Function0 supplier;

    @Override
    public ViewModelStore invoke() {
        // The supplier is invoked on every call, so the store is looked up afresh each time rather
        // than cached.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) supplier.invoke();

        ViewModelStore store = owner.getViewModelStore();

        return store;
    }

    NotesViewModelStoreProvider(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }
}
