package com.example.fav_info_notes.ui.table.candy;

import a9.c_2;

import androidx.lifecycle.k0_2;

import l9.a_2;

import m9.i_2;
import m9.p_2;

import app.roll.RollViewModel;

public final class ViewModelInitializer extends i_2 implements a_2 {
  public final k0_2 owner;

  public final lb.a_2 scope;

  public ViewModelInitializer(k0_2 owner, lb.a_2 scope) {
    super(0);
    this.owner = owner;
    this.scope = scope;
  }

  /**
   * Asks for RollViewModel with this owner and scope, leaving both optional arguments null.
   */
  @Override
  public final Object b() {
    k0_2 owner = this.owner;
    lb.a_2 scope = this.scope;
    return c_2.n(owner, p_2.a(RollViewModel.class), null, null, scope);
  }
}
