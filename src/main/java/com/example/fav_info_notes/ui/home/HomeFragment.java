package com.example.fav_info_notes.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m0_2;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.AppPreferences;

import c9.k_2;

import com.example.fav_info_notes.di.App;
import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;
import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jokerinfogamer33.R;

import data.PromoItems;

import databinding.HomeBinding;

import e6.f_2;

import java.util.List;

import m9.p_2;

import model.PromoItem;

import promo.PromoAdapter;

import app.topics.EmitCurrentFragmentIdCoroutine;
import app.ui.handlers.FragmentObserver;
import app.topics.GetTopicsListCoroutine;
import app.ui.handlers.TopicAdapter;
import app.ui.handlers.TopicViewModel;

import u9.n0_2;

import y0.h_2;
import y0.q_2;

/**
 * Home screen with promo cards and a list of latest topics. Taps on promo cards arrive through
 * onNavigate.
 */
public final class HomeFragment extends androidx.fragment.app.n_2 implements PromoAdapter.Listener {

    public static final int STABLE;

    public HomeBinding binding;

    public PromoAdapter adapter;

    public final h0_2 viewModel;

    public final TopicAdapter topicAdapter;

    public final AppPreferences preferences;

    static {
        STABLE = 0;
    }

    /**
     * The view model is resolved lazily from this fragment's own store, so it lives as long as the
     * fragment rather than its activity.
     */
    public HomeFragment() {
        OwnerFragmentGetter ownerGetter = new OwnerFragmentGetter(this);
        lb.a_2 scope = e5.a_2.n(this);
        ViewModelFactory factory = new ViewModelFactory(ownerGetter, scope);
        viewModel = (h0_2) m0_2.a(this, p_2.a(TopicViewModel.class),
                new ViewModelStoreGetter(ownerGetter), factory);

        final class TopicClickHandler extends m9.i_2 implements l9.l_2 {
            @Override
            public final Object r(Object o) {
                int topicId = ((Number) o).intValue();

                // Opens the topic unless its screen is already shown
                q_2 currentDestination = d.b_2.k(HomeFragment.this).f();
                boolean isCurrentDestination = currentDestination != null
                        && currentDestination.w == R.id.someTopicFragment;
                if (!isCurrentDestination) {
                    h_2 navController = d.b_2.k(HomeFragment.this);
                    // The bundle carries the topic id and R.id.homeFragment under "fragment_id".
                    c9.e_2[] navArgs = new c9.e_2[2];
                    Integer topicIdValue = topicId;
                    navArgs[0] = new c9.e_2<>("topic_id", topicIdValue);
                    Integer fragmentId = R.id.homeFragment;
                    navArgs[1] = new c9.e_2<>("fragment_id", fragmentId);
                    navController.k(R.id.someTopicFragment, d.b_2.b(navArgs));
                }

                return k_2.a;
            }

            public TopicClickHandler() {
                super(1);
            }
        }

        TopicClickHandler clickHandler = new TopicClickHandler();
        topicAdapter = new TopicAdapter(clickHandler);
        // Needs App.onCreate to have run first. Otherwise the accessor throws while the fragment
        // is being constructed.
        Context baseContext = App.accessor.getInstance().getBaseContext();
        f_2.m(baseContext, "App.instance.baseContext");
        preferences = new AppPreferences(baseContext);
    }

    public final TopicViewModel getViewModel() {
        return (TopicViewModel) this.viewModel.a();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        f_2.n(inflater, "inflater");

        // Inflated without attaching to the container; the fragment host attaches the returned
        // root.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Looks up every view of the layout; the id of the first missing one is reported
        int id = R.id.button_search;
        ShapeableImageView buttonSearch = (ShapeableImageView) androidx.activity.l_2.f(view, R.id.button_search);
        if (buttonSearch != null) {
            id = R.id.card_layout;
            ConstraintLayout cardLayout = (ConstraintLayout) androidx.activity.l_2.f(view, R.id.card_layout);
            if (cardLayout != null) {
                id = R.id.imageView;
                if ((ImageView) androidx.activity.l_2.f(view, R.id.imageView) != null) {
                    id = R.id.latest_topics_list;
                    RecyclerView latestTopicsList = (RecyclerView) androidx.activity.l_2.f(view,
                            R.id.latest_topics_list);
                    if (latestTopicsList != null) {
                        id = R.id.layout_search;
                        if ((ConstraintLayout) androidx.activity.l_2.f(view, R.id.layout_search) != null) {
                            id = R.id.left_guide_line;
                            if ((Guideline) androidx.activity.l_2.f(view, R.id.left_guide_line) != null) {
                                id = R.id.no_topics;
                                TextView noTopics = (TextView) androidx.activity.l_2.f(view, R.id.no_topics);
                                if (noTopics != null) {
                                    id = R.id.progress_bar;
                                    CircularProgressIndicator progressBar = (CircularProgressIndicator)
                                            androidx.activity.l_2.f(view, R.id.progress_bar);
                                    if (progressBar != null) {
                                        id = R.id.recycler_promo;
                                        RecyclerView recyclerPromo = (RecyclerView) androidx.activity.l_2.f(view,
                                                R.id.recycler_promo);
                                        if (recyclerPromo != null) {
                                            id = R.id.recyclerview_title;
                                            if ((TextView) androidx.activity.l_2.f(view,
                                                    R.id.recyclerview_title) != null) {
                                                id = R.id.right_guide_line;
                                                if ((Guideline) androidx.activity.l_2.f(view,
                                                        R.id.right_guide_line) != null) {
                                                    id = R.id.search_view;
                                                    SearchView searchView = (SearchView) androidx.activity.l_2.f(view,
                                                            R.id.search_view);
                                                    if (searchView != null) {
                                                        id = R.id.title;
                                                        TextView title = (TextView) androidx.activity.l_2.f(view,
                                                                R.id.title);
                                                        if (title != null) {
                                                            // Views that are checked but not bound, such as the
                                                            // guide lines, imageView, layout_search and
                                                            // recyclerview_title, must still exist in the
                                                            // layout.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            binding = new HomeBinding(root, buttonSearch,
                                                                    cardLayout, latestTopicsList, noTopics,
                                                                    progressBar, recyclerPromo, searchView, title);
                                                            f_2.m(root, "binding.root");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. At that point id holds that view, e.g.
        // R.id.search_view when only the search view is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has set binding. It starts loading, wires both adapters, fills the
     * promos, observes the page state and reopens the saved topic, in that order.
     */
    @Override
    public final void Q(View view) {
        f_2.n(view, "view");

        TopicViewModel topicViewModel = getViewModel();
        // Launches EmitCurrentFragmentIdCoroutine with R.id.homeFragment on n0_2.b in the view model's scope.
        b1.a_2.u(androidx.activity.l_2.g(topicViewModel), n0_2.b,
                new EmitCurrentFragmentIdCoroutine(topicViewModel.repository, R.id.homeFragment, null), 2);

        HomeBinding binding = this.binding;
        // binding is only assigned in onCreateView, so reaching here before the view exists ends
        // in an exception.
        if (binding == null) {
            f_2.x("binding");
            throw null;
        }
        binding.latestTopicsList.setAdapter(this.topicAdapter);

        PromoAdapter promoAdapter = this.adapter = new PromoAdapter(V(), this);
        HomeBinding currentBinding = this.binding;
        if (currentBinding == null) {
            f_2.x("binding");
            throw null;
        }
        currentBinding.recyclerPromo.setAdapter(promoAdapter);

        PromoAdapter adapter = this.adapter;
        if (adapter == null) {
            f_2.x("adapter");
            throw null;
        }
        PromoItems promoItems = PromoItems.INSTANCE;
        List<PromoItem> items = PromoItems.items;
        f_2.n(items, "items");
        // Clearing before addAll replaces the contents, so recreating the view does not duplicate
        // promo items.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.c();

        if (!this.getViewModel().state.hasObservers()) {
            this.getViewModel().state.observe(this.u(), new FragmentObserver(this, 0));
        }

        this.openSavedTopic();
    }

    /**
     * Loads the topic whose URL is stored under "topic_url" through the view model. The value is
     * passed on as read, with no check here.
     */
    public final void openSavedTopic() {
        String topicUrl = this.preferences.getString("topic_url");
        TopicViewModel topicViewModel = getViewModel();
        b1.a_2.u(androidx.activity.l_2.g(topicViewModel), n0_2.b,
                new GetTopicsListCoroutine(topicViewModel.repository, topicUrl, null), 2);
    }

    /**
     * 0 opens the roll screen with R.id.homeFragment as "fragment_id"; 1 and 2 start the candy and
     * ancient table activities. Any other value does nothing.
     */
    @Override
    public final void onNavigate(int dest) {
        Intent intent;
        switch (dest) {
            case 0:
                h_2 navController = d.b_2.k(this);
                c9.e_2[] pairs = new c9.e_2[1];
                Integer fragmentId = R.id.homeFragment;
                pairs[0] = new c9.e_2<>("fragment_id", fragmentId);
                Bundle args = d.b_2.b(pairs);
                navController.k(R.id.rollFragment, args);
                return;
            case 1:
                Context context = this.T();
                Class activityClass = CandyTableActivity.class;
                intent = new Intent(context, activityClass);
                this.startActivity(intent);
                break;
            case 2:
                context = this.T();

                activityClass = AncientTableActivity.class;
                intent = new Intent(context, activityClass);
                this.startActivity(intent);
        }

    }
}
