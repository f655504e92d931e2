/*
 * When invoked, builds the ViewModelProvider.Factory for NotesViewModel. It casts the supplied
 * fragment to a ViewModelStoreOwner, wraps it as a Koin ViewModelOwner, and asks Koin for a
 * factory resolved in the given scope.
 */
package com.example.fav_info_notes.ui.notes;

import androidx.lifecycle.ViewModelStoreOwner;

import app.notes.list.NotesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

final class NotesViewModelFactory extends Lambda implements Function0 {

    private final Function0 supplier;
    private final Scope scope;

    @Override
    public Object invoke() {
        // The supplied fragment must be a ViewModelStoreOwner, or this cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) supplier.invoke();
        Scope scope = this.scope;

        // The owner lambda is passed on unevaluated. The three nulls mean no qualifier, no
        // constructor parameters and no saved-state bundle.
        return GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), Reflection.getOrCreateKotlinClass(NotesViewModel.class), null, null, null, scope);
    }

    NotesViewModelFactory(Function0 supplier, Scope scope) {
        super(0);
        this.supplier = supplier;
        this.scope = scope;
    }
}
