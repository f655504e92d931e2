/*
 * Supplies the Koin-backed factory that ViewModelLazy uses to build a TopicsViewModel for the
 * owner that ownerProvider returns.
 */
package com.example.fav_info_notes.ui.topics;

import androidx.lifecycle.ViewModelStoreOwner;

import app.topics.TopicsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

public final class ViewModelProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;
    public final Scope scope;

    public ViewModelProvider(Function0 ownerProvider, Scope scope) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // The owner is fetched only when the factory is requested and must be a
        // ViewModelStoreOwner, or the cast throws. No parameter function is passed, unlike the
        // topic screen's provider.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.invoke();
        return GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), Reflection.getOrCreateKotlinClass(TopicsViewModel.class), null, null, null,
                scope);
    }
}
