package com.example.fav_info_notes.ui.topics;

import a9.c_2;

import androidx.lifecycle.k0_2;

import app.topics.TopicsViewModel;

import l9.a_2;

import m9.i_2;
import m9.p_2;

/**
 * Resolves the owner on each call and builds TopicsViewModel with no qualifier and no parameters,
 * in the given scope.
 */
public final class ViewModelProvider extends i_2 implements a_2 {

    public final a_2 ownerProvider;
    public final lb.a_2 scope;

    public ViewModelProvider(a_2 ownerProvider, lb.a_2 scope) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.scope = scope;
    }

    @Override
    public Object b() {
        k0_2 owner = (k0_2) ownerProvider.b();
        return c_2.n(owner, p_2.a(TopicsViewModel.class), null, null,
                scope);
    }
}
