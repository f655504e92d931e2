/*
 * Each time it is invoked, it returns the ViewModelStore of the owner that ownerProvider yields.
 * RollFragment uses it as the store producer, so its RollViewModel lives in the fragment's own
 * store.
 */
package com.example.fav_info_notes.ui.table.roll;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        return store;
    }
}
