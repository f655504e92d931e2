/*
 * Gives viewModelLazy the activity's ViewModelStore each time it is invoked, so the view model is
 * kept in that store for as long as the activity keeps it.
 */
package com.example.fav_info_notes.ui.table.candy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }

  @Override
  public final Object invoke() {
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    return viewModelStore;
  }
}
