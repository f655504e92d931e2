/*
 * Keeps final references to the privacy policy screen's views, all set once by the constructor.
 * These are a WebView for the policy page, a circular progress indicator, two error layouts each
 * with its own button, and two guidelines.
 */
package databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of the privacy policy layout.
 */
public final class FragmentPrivacyPolicyBinding {
    /**
     * Outermost layout; the other fields are views of the same layout passed in alongside it.
     */
    public final ConstraintLayout root;
    /**
     * Button of the noConnection layout, paired with it in the constructor's order.
     */
    public final MaterialButton buttonErrorConnection;
    /**
     * Button of the noError layout; both error buttons share one type, so only argument order
     * tells them apart.
     */
    public final MaterialButton buttonErrorTech;
    public final Guideline guideline8;
    public final Guideline guideline9;
    public final ConstraintLayout noConnection;
    public final ConstraintLayout noError;
    public final CircularProgressIndicator progressBar;
    /**
     * The view that displays the policy page itself.
     */
    public final WebView webPolicy;

    /**
     * Only stores the views it is given and does no inflation or null checks. The caller must pass
     * views of one inflated layout in this exact order. Several parameters share a type, such as
     * two buttons, two guidelines and two layouts, so a swapped pair still compiles.
     */
    public FragmentPrivacyPolicyBinding(ConstraintLayout root, MaterialButton buttonErrorConnection,
                                        MaterialButton buttonErrorTech, Guideline guideline8, Guideline guideline9,
                                        ConstraintLayout noConnection, ConstraintLayout noError,
                                        CircularProgressIndicator progressBar, WebView webPolicy) {
        this.root = root;
        this.buttonErrorConnection = buttonErrorConnection;
        this.buttonErrorTech = buttonErrorTech;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.noConnection = noConnection;
        this.noError = noError;
        this.progressBar = progressBar;
        this.webPolicy = webPolicy;
    }
}
