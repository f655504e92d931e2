package com.example.fav_info_notes.ui.table.roll;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.roll.RollViewModel;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final Function0 provider;
    public final lb.a_2 scope;

    public ViewModelResolver(Function0 provider, lb.a_2 scope) {
        super(0);
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // provider must yield a ViewModelStoreOwner, otherwise the cast throws. It is called on
        // each invoke, not cached.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
        return a9.c_2.n(owner, Reflection.getOrCreateKotlinClass(RollViewModel.class), null, null, scope);
    }
}
