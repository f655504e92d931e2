package y0;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * MainActivity's view binding under its minified name: s is the bottom navigation.
 */
public final class o_2 {
    public final ConstraintLayout root;
    public final BottomNavigationView s;

    public o_2(ConstraintLayout root, BottomNavigationView s) {
        this.root = root;
        this.s = s;
    }
}
