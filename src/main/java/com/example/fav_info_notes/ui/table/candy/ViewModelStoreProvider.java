package com.example.fav_info_notes.ui.table.candy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import l9.a_2;

import m9.i_2;

public final class ViewModelStoreProvider extends i_2 implements a_2 {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }

  /**
   * Reads the activity's store on every call instead of keeping it from construction.
   */
  @Override
  public final Object b() {
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    return viewModelStore;
  }
}
