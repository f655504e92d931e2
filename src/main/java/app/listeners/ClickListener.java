package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Click listener of the detail screens; tag 6 is the topic detail's back button, which returns to the
 * screen that opened it.
 */
public final class ClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int tag;

    public ClickListener(Fragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 6:
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
        }
    }
}
