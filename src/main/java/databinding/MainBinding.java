/*
 * Keeps the main screen's root layout and its bottom navigation bar as final references set once.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main that the main screen binds.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;

    /**
     * Stores the two views as given; the bar must be a child of this root layout.
     */
    public MainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
    }
}
