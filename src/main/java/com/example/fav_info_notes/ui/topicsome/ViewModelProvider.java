/*
 * Supplies the Koin-backed factory that ViewModelLazy uses to build a SomeTopicViewModel. It
 * passes along a parameter function so the view model definition can receive the topic id.
 */
package com.example.fav_info_notes.ui.topicsome;

import androidx.lifecycle.ViewModelStoreOwner;

import app.topicsome.SomeTopicViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

public final class ViewModelProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;
    public final Function0 parametersProvider;
    public final Scope scope;

    public ViewModelProvider(Function0 ownerProvider, Function0 parametersProvider, Scope scope) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.invoke();
        // parametersProvider is handed over without being called. Koin calls it when it creates
        // the view model, so the topic id is read at that moment, not when this factory is made.
        Function0 parameters = parametersProvider;
        return GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), Reflection.getOrCreateKotlinClass(SomeTopicViewModel.class), null, parameters, null,
                scope);
    }
}
