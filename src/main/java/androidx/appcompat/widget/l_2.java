package androidx.appcompat.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * SplashActivity's view binding under its minified name: q is the progress indicator.
 */
public final class l_2 {
    public final ConstraintLayout root;
    public final CircularProgressIndicator q;

    public l_2(ConstraintLayout root, CircularProgressIndicator q) {
        this.root = root;
        this.q = q;
    }
}
