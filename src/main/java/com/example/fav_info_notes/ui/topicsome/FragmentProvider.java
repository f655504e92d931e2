/*
 * Wraps one fragment as a no-argument Kotlin function, so the view model helpers can resolve the
 * owner lazily.
 */
package com.example.fav_info_notes.ui.topicsome;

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
    public Fragment invoke() {
        return fragment;
    }
}
