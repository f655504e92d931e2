/*
 * A zero-argument Kotlin function that returns the fragment it was given when built; RollFragment
 * uses it to supply the owner of its ViewModel store and factory.
 */
package com.example.fav_info_notes.ui.table.roll;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
