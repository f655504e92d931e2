/*
 * Function0 that builds Koin's view model factory for TopicViewModel. On each call it asks the
 * owner getter for the owner, wraps it as a ViewModelOwner and passes it, with the stored Koin
 * scope, to getViewModelFactory.
 */
package com.example.fav_info_notes.ui.home;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.handlers.TopicViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final Function0 ownerGetter;
    public final Scope scope;

    public ViewModelFactory(Function0 ownerGetter, Scope scope) {
        super(0);
        this.ownerGetter = ownerGetter;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved when invoke runs, not at construction. The cast throws
        // ClassCastException if the getter returns something that is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerGetter.invoke();
        Scope scope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), Reflection.getOrCreateKotlinClass(TopicViewModel.class), null, null, null, scope);
    }
}
