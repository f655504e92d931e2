/*
 * Click handler whose kind picks one action on the held fragment. Kind 0 calls openSavedTopic on a
 * home screen, kind 1 navigates from the create-note screen, and any other kind calls
 * checkConnectionAndLoad on the privacy screen. The fragment must be of the type its kind expects,
 * or the cast fails on click.
 */
package app.ui.handlers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.fav_info_notes.ui.home.HomeFragment;
import com.example.fav_info_notes.ui.notecreate.CreateNoteFragment;
import com.example.fav_info_notes.ui.privacy.PrivacyPolicyFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(@NonNull Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((HomeFragment) fragment).openSavedTopic();
                break;
            case 1: {
                // Navigates to the destination held by the fragment's lazy value
                CreateNoteFragment createNoteFragment = (CreateNoteFragment) fragment;
                // Reads the destination id from the lazily held value on each click and navigates
                // with no arguments.
                NavHostFragment.findNavController(createNoteFragment).navigate(((Number) createNoteFragment.destinationId.getValue()).intValue(), null);
                break;
            }
            default:
                ((PrivacyPolicyFragment) fragment).checkConnectionAndLoad();
                break;
        }
    }
}
