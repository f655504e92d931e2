/*
 * Keeps the splash screen's root layout and its circular progress indicator as final references
 * set once.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of activity_splash that the splash screen binds.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    /**
     * The only view besides the root that this binding holds.
     */
    public final CircularProgressIndicator progressBar;

    public SplashBinding(ConstraintLayout root, CircularProgressIndicator progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
