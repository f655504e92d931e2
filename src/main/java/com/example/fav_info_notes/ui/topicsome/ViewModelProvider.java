package com.example.fav_info_notes.ui.topicsome;

import a9.c_2;

import androidx.lifecycle.k0_2;

import app.topicsome.SomeTopicViewModel;

import l9.a_2;

import m9.i_2;
import m9.p_2;

/**
 * Factory supplier for SomeTopicViewModel with no qualifier, in the given scope.
 */
public final class ViewModelProvider extends i_2 implements a_2 {

    public final a_2 ownerProvider;
    public final a_2 parametersProvider;
    public final lb.a_2 scope;

    public ViewModelProvider(a_2 ownerProvider, a_2 parametersProvider, lb.a_2 scope) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
        this.scope = scope;
    }

    @Override
    public Object b() {
        k0_2 owner = (k0_2) ownerProvider.b();
        // The parameters supplier itself is passed on, not its result, so the topic id is read
        // only when the view model is actually created.
        a_2 parameters = parametersProvider;
        return c_2.n(owner, p_2.a(SomeTopicViewModel.class), null, parameters,
                scope);
    }
}
