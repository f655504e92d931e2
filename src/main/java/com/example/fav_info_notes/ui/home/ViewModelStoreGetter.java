/*
 * Function0 that returns the ViewModelStore of whatever owner the getter yields. Lazy view models
 * looked up through it are kept in that owner's store.
 */
package com.example.fav_info_notes.ui.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Function0 ownerGetter;

    public ViewModelStoreGetter(Function0 ownerGetter) {
        super(0);
        this.ownerGetter = ownerGetter;
    }

    @Override
    public final Object invoke() {
        // `(this.ownerGetter()).viewModelStore`
        ViewModelStore store =
                ((ViewModelStoreOwner) this.ownerGetter.invoke()).getViewModelStore();
        // Throws with the quoted message if the owner returns a null store, so callers never get
        // null.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
