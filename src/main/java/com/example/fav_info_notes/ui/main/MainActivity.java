/*
 * Hosts the app's navigation graph and links the bottom navigation bar to it in both directions.
 * onCreate inflates the layout by hand and wraps it in MainBinding. It then maps each bar item to
 * a destination and each destination back to its bar item, so detail screens count as their list's
 * item. Taps on the bar pop back to the home screen and reuse a top destination that is already
 * shown. Screen-change updates from the repository's flow reach CallbackDispatcher while the
 * activity is at least started.
 */
package com.example.fav_info_notes.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.input.CallbackDispatcher;
import app.repository.Repository;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jokerinfogamer33.R;

import databinding.MainBinding;

import org.koin.java.KoinJavaComponent;

/**
 * The main screen: the navigation host and its bottom navigation. A tap on an item opens its screen;
 * the screen ids the screens announce keep the selection in step (CallbackDispatcher kind 3).
 */
public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public MainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);
        // Fails at once, naming the missing resource, rather than letting a null view break the
        // binding later.
        if (bottomNavigation == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new MainBinding((ConstraintLayout) view, bottomNavigation);
        setContentView(binding.root);

        NavController navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Single-top stops a second copy of the current destination from stacking. Popping up to
        // homeFragment while keeping it clears everything above home before each bar navigation.
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.homeFragment, false).build();
        bottomNavigation.setOnItemSelectedListener(item -> {
            int destination = destinationOf(item.getItemId());
            NavDestination current = navController.getCurrentDestination();
            // A selection that follows the shown screen (e.g. topics for a topic opened from home)
            // navigates nowhere.
            if (current == null || tabOf(current.getId()) != item.getItemId()) {
                // Example: tapping my_notes while someTopicFragment is shown gives topics, which
                // differs from my_notes, so it navigates to notesFragment with the pop to home.
                navController.navigate(destination, null, options);
            }
            // Returning true lets the bar mark the tapped item as selected even when no navigation
            // happened.
            return true;
        });
        Repository repository = KoinJavaComponent.get(Repository.class);
        // asLiveData collects the flow only while an observer is active, so updates arrive while
        // this activity is at least started.
        FlowLiveDataConversions.asLiveData(repository.getUpdateFlow()).observe(this, new CallbackDispatcher(this, 3));
    }

    /**
     * Example: roll gives rollFragment; any other id, home included, falls back to homeFragment.
     */
    private static int destinationOf(int itemId) {
        if (itemId == R.id.topics) return R.id.topicsFragment;
        if (itemId == R.id.my_notes) return R.id.notesFragment;
        if (itemId == R.id.privacy) return R.id.privacyPolicyFragment;
        if (itemId == R.id.roll) return R.id.rollFragment;
        return R.id.homeFragment;
    }

    /**
     * Inverse of destinationOf with detail screens folded into their list's item: someNoteFragment
     * and createNoteFragment give my_notes, and someTopicFragment gives topics. Unknown
     * destinations give home.
     */
    private static int tabOf(int destinationId) {
        if (destinationId == R.id.someTopicFragment) return R.id.topics;
        if (destinationId == R.id.someNoteFragment || destinationId == R.id.createNoteFragment) return R.id.my_notes;
        if (destinationId == R.id.topicsFragment) return R.id.topics;
        if (destinationId == R.id.notesFragment) return R.id.my_notes;
        if (destinationId == R.id.privacyPolicyFragment) return R.id.privacy;
        if (destinationId == R.id.rollFragment) return R.id.roll;
        return R.id.home;
    }
}
