/*
 * Builds the Koin ViewModelProvider factory that viewModelLazy uses to create RollViewModel. It
 * holds the owner and the Koin scope given at construction and uses them only when the factory is
 * asked for.
 */
package com.example.fav_info_notes.ui.table.candy;

import androidx.lifecycle.ViewModelStoreOwner;

import app.roll.RollViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

public final class ViewModelInitializer extends Lambda implements Function0 {
  public final ViewModelStoreOwner owner;

  public final Scope scope;

  public ViewModelInitializer(ViewModelStoreOwner owner, Scope scope) {
    super(0);
    this.owner = owner;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = this.owner;
    Scope scope = this.scope;
    // The owner is wrapped in a lambda so that ViewModelOwner is resolved only when the factory is
    // used. The three null arguments pass no qualifier, state or parameters.
    return GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), Reflection.getOrCreateKotlinClass(RollViewModel.class), null, null, null, scope);
  }
}
