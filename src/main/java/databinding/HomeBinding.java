/*
 * Groups the home screen's views into final fields set once by the constructor. These are a promo
 * list, a latest-topics list with its empty-state text and progress indicator, and a search button
 * with its search view.
 */
package databinding;

import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of fragment_home that the home screen binds; HomeFragment checks the rest.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView buttonSearch;
    public final ConstraintLayout cardLayout;
    /**
     * List of the latest topics; noTopics is the text beside it for the case of no topics.
     */
    public final RecyclerView latestTopicsList;
    public final TextView noTopics;
    public final CircularProgressIndicator progressBar;
    /**
     * List of promo cards whose items are PromoItem entries.
     */
    public final RecyclerView recyclerPromo;
    public final SearchView searchView;
    public final TextView title;

    /**
     * Arguments are stored as given, with no checks. latestTopicsList and recyclerPromo are both
     * RecyclerView, and noTopics and title are both TextView, so swapping either pair compiles but
     * binds the wrong view.
     */
    public HomeBinding(ConstraintLayout root, ShapeableImageView buttonSearch, ConstraintLayout cardLayout,
                       RecyclerView latestTopicsList, TextView noTopics, CircularProgressIndicator progressBar,
                       RecyclerView recyclerPromo, SearchView searchView, TextView title) {
        this.root = root;
        this.buttonSearch = buttonSearch;
        this.cardLayout = cardLayout;
        this.latestTopicsList = latestTopicsList;
        this.noTopics = noTopics;
        this.progressBar = progressBar;
        this.recyclerPromo = recyclerPromo;
        this.searchView = searchView;
        this.title = title;
    }
}
