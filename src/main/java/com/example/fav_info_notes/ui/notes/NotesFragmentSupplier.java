/*
 * Wraps one fragment in a no-argument function that returns it, so the lazy view model code can
 * get the owner only when it needs it.
 */
package com.example.fav_info_notes.ui.notes;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotesFragmentSupplier extends Lambda implements Function0 {

    private final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    NotesFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
