/*
 * When invoked, builds the Koin ViewModelProvider.Factory for NoteViewModel. It casts the supplied
 * fragment to a ViewModelStoreOwner, wraps it as a ViewModelOwner and passes along the parameters
 * function and the scope. Unlike the notes list factory, it forwards constructor parameters.
 */
package com.example.fav_info_notes.ui.notesome;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import notedetail.NoteViewModel;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

final class SomeNoteViewModelFactory extends Lambda implements Function0 {

    private final Function0 supplier;
    private final Function0 parameters;
    private final Scope scope;

    @Override
    public Object invoke() {
        // The supplied fragment must be a ViewModelStoreOwner, or this cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) supplier.invoke();
        Function0 p = parameters;
        Scope scope = this.scope;

        // The parameters function is passed without being run, so the note id is read only when
        // Koin evaluates it. The nulls mean no qualifier and no saved-state bundle.
        return GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), Reflection.getOrCreateKotlinClass(NoteViewModel.class), null, p, null, scope);
    }

    SomeNoteViewModelFactory(Function0 supplier, Function0 parameters, Scope scope) {
        super(0);
        this.supplier = supplier;
        this.parameters = parameters;
        this.scope = scope;
    }
}
