/*
 * Supplies the factory for the lazily created RollViewModel. When invoked, it takes the owner from
 * provider, wraps it as a Koin ViewModelOwner, and returns Koin's factory for RollViewModel bound
 * to the given scope. RollFragment passes it in as the factory producer, together with
 * FragmentProvider.
 */
package com.example.fav_info_notes.ui.table.roll;

import androidx.lifecycle.ViewModelStoreOwner;

import app.roll.RollViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final Function0 provider;
    public final Scope scope;

    public ViewModelResolver(Function0 provider, Scope scope) {
        super(0);
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The provider must return a ViewModelStoreOwner; anything else fails this cast.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
        return GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), Reflection.getOrCreateKotlinClass(RollViewModel.class), null, null, null, scope);
    }
}
