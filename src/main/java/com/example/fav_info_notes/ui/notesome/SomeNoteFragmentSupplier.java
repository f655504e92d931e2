/*
 * Wraps one fragment in a no-argument function that returns it, so the lazy view model code can
 * get its owner later.
 */
package com.example.fav_info_notes.ui.notesome;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SomeNoteFragmentSupplier extends Lambda implements Function0 {

    private final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    SomeNoteFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
