/*
 * Home screen fragment. It shows a list of latest topics and a promo list, and observes the
 * TopicViewModel state. The view model is created lazily through Koin and held in this fragment's
 * own ViewModelStore. onCreateView must have set the binding before onViewCreated runs.
 * onViewCreated attaches both adapters, fills the promo list from PromoItems, registers the state
 * observer and starts two IO coroutines in the view model scope. One sends this fragment's id and
 * the other loads topics for the saved topic URL. Topic clicks navigate to the topic screen, and
 * promo clicks arrive in onNavigate.
 */
package com.example.fav_info_notes.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.topics.EmitCurrentFragmentIdCoroutine;
import app.topics.GetTopicsListCoroutine;
import app.ui.handlers.FragmentObserver;
import app.ui.handlers.TopicAdapter;
import app.ui.handlers.TopicViewModel;

import callbacks.AppPreferences;

import com.example.fav_info_notes.di.App;
import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;
import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jokerinfogamer33.R;

import data.PromoItems;

import databinding.HomeBinding;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import model.PromoItem;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import promo.PromoAdapter;

public final class HomeFragment extends Fragment implements PromoAdapter.Listener {

    public static final int STABLE;

    /**
     * Assigned only in onCreateView, and only when every required view is found; reads before that
     * throw UninitializedPropertyAccessException.
     */
    public HomeBinding binding;

    /**
     * Replaced with a new adapter each time the view is created.
     */
    public PromoAdapter adapter;

    /**
     * Created on the first getValue. The owner getter returns this fragment, so the instance comes
     * from this fragment's ViewModelStore and the Koin factory.
     */
    public final ViewModelLazy viewModel;

    /**
     * Created once per fragment instance and kept when the view is recreated; each new view
     * reattaches it.
     */
    public final TopicAdapter topicAdapter;

    /**
     * Built in the constructor from App.instance. The fragment must therefore be created after
     * App.onCreate, or getInstance throws.
     */
    public final AppPreferences preferences;

    static {
        STABLE = 0;
    }

    public HomeFragment() {
        // The same owner getter feeds both the store getter and the factory, so both resolve to
        // this fragment.
        OwnerFragmentGetter ownerGetter = new OwnerFragmentGetter(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory factory = new ViewModelFactory(ownerGetter, scope);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TopicViewModel.class),
                new ViewModelStoreGetter(ownerGetter), factory);

        // Handles a topic click. It gets the topic id boxed as a Number and navigates to
        // someTopicFragment.
        final class TopicClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                int topicId = ((Number) o).intValue();

                // Opens the topic unless its screen is already shown
                NavDestination currentDestination = NavHostFragment.findNavController(HomeFragment.this).getCurrentDestination();
                // A null current destination counts as "not shown", so navigation goes ahead.
                boolean isCurrentDestination = currentDestination != null
                        && currentDestination.getId() == R.id.someTopicFragment;
                if (!isCurrentDestination) {
                    NavController navController = NavHostFragment.findNavController(HomeFragment.this);
                    Pair[] navArgs = new Pair[2];
                    Integer topicIdValue = topicId;
                    navArgs[0] = new Pair<>("topic_id", topicIdValue);
                    // fragment_id carries this screen's destination id, next to topic_id, the
                    // clicked id.
                    Integer fragmentId = R.id.homeFragment;
                    navArgs[1] = new Pair<>("fragment_id", fragmentId);
                    navController.navigate(R.id.someTopicFragment, BundleKt.bundleOf(navArgs));
                }

                return Unit.INSTANCE;
            }

            public TopicClickHandler() {
                super(1);
            }
        }

        TopicClickHandler clickHandler = new TopicClickHandler();
        topicAdapter = new TopicAdapter(clickHandler);
        // Throws UninitializedPropertyAccessException if App.onCreate has not run yet.
        Context baseContext = App.accessor.getInstance().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "App.instance.baseContext");
        preferences = new AppPreferences(baseContext);
    }

    public final TopicViewModel getViewModel() {
        // The first call creates the view model, and later calls return the instance cached by the
        // lazy.
        return (TopicViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Looks up every view of the layout; the id of the first missing one is reported
        int id = R.id.button_search;
        ShapeableImageView buttonSearch = ViewBindings.findChildViewById(view, R.id.button_search);
        if (buttonSearch != null) {
            id = R.id.card_layout;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(view, R.id.card_layout);
            if (cardLayout != null) {
                id = R.id.imageView;
                if (ViewBindings.findChildViewById(view, R.id.imageView) != null) {
                    id = R.id.latest_topics_list;
                    RecyclerView latestTopicsList = ViewBindings.findChildViewById(view,
                            R.id.latest_topics_list);
                    if (latestTopicsList != null) {
                        id = R.id.layout_search;
                        if (ViewBindings.findChildViewById(view, R.id.layout_search) != null) {
                            id = R.id.left_guide_line;
                            if (ViewBindings.findChildViewById(view, R.id.left_guide_line) != null) {
                                id = R.id.no_topics;
                                TextView noTopics = ViewBindings.findChildViewById(view, R.id.no_topics);
                                if (noTopics != null) {
                                    id = R.id.progress_bar;
                                    CircularProgressIndicator progressBar = (CircularProgressIndicator)
                                            ViewBindings.findChildViewById(view, R.id.progress_bar);
                                    if (progressBar != null) {
                                        id = R.id.recycler_promo;
                                        RecyclerView recyclerPromo = ViewBindings.findChildViewById(view,
                                                R.id.recycler_promo);
                                        if (recyclerPromo != null) {
                                            id = R.id.recyclerview_title;
                                            if (ViewBindings.findChildViewById(view,
                                                    R.id.recyclerview_title) != null) {
                                                id = R.id.right_guide_line;
                                                if (ViewBindings.findChildViewById(view,
                                                        R.id.right_guide_line) != null) {
                                                    id = R.id.search_view;
                                                    SearchView searchView = ViewBindings.findChildViewById(view,
                                                            R.id.search_view);
                                                    if (searchView != null) {
                                                        id = R.id.title;
                                                        TextView title = ViewBindings.findChildViewById(view,
                                                                R.id.title);
                                                        if (title != null) {
                                                            // Every lookup succeeded. imageView, layout_search,
                                                            // both guide lines and recyclerview_title are
                                                            // checked but not kept in the binding.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            binding = new HomeBinding(root, buttonSearch,
                                                                    cardLayout, latestTopicsList, noTopics,
                                                                    progressBar, recyclerPromo, searchView, title);
                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        // id is updated before each lookup, so it names the first missing view. For example, if
        // card_layout is absent, the message ends with card_layout's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        TopicViewModel topicViewModel = getViewModel();
        // Launches EmitCurrentFragmentIdCoroutine with R.id.homeFragment on Dispatchers.IO in the view
        // model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(topicViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new EmitCurrentFragmentIdCoroutine(topicViewModel.repository, R.id.homeFragment, null));

        // Null here only if onCreateView did not complete, in which case the call throws.
        HomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.latestTopicsList.setAdapter(this.topicAdapter);

        // This fragment is the adapter's listener, so promo taps come back through onNavigate.
        PromoAdapter promoAdapter = this.adapter = new PromoAdapter(requireContext(), this);
        HomeBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.recyclerPromo.setAdapter(promoAdapter);

        PromoAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        PromoItems promoItems = PromoItems.INSTANCE;
        List<PromoItem> items = PromoItems.items;
        Intrinsics.checkNotNullParameter(items, "items");
        // The list is cleared before the copy, so it holds exactly PromoItems.items.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.c();

        // The observer is bound to the view lifecycle and is removed when the view is destroyed,
        // so a recreated view registers again. No second observer is added while one is attached.
        if (!this.getViewModel().state.hasObservers()) {
            this.getViewModel().state.observe(this.getViewLifecycleOwner(), new FragmentObserver(this, 0));
        }

        this.openSavedTopic();
    }

    /**
     * Reads the URL stored under "topic_url" and launches GetTopicsListCoroutine with it on
     * Dispatchers.IO in the view model scope. It is called at the end of each onViewCreated.
     */
    public final void openSavedTopic() {
        String topicUrl = this.preferences.getString("topic_url");
        TopicViewModel topicViewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(topicViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new GetTopicsListCoroutine(topicViewModel.repository, topicUrl, null));
    }

    @Override
    public final void onNavigate(int dest) {
        Intent intent;
        switch (dest) {
            case 0:
                NavController navController = NavHostFragment.findNavController(this);
                Pair[] pairs = new Pair[1];
                Integer fragmentId = R.id.homeFragment;
                pairs[0] = new Pair<>("fragment_id", fragmentId);
                Bundle args = BundleKt.bundleOf(pairs);
                navController.navigate(R.id.rollFragment, args);
                return;
            case 1:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                Context context = this.requireActivity();
                Class activityClass = CandyTableActivity.class;
                intent = new Intent(context, activityClass);
                this.startActivity(intent);
                break;
            case 2:
                context = this.requireActivity();

                activityClass = AncientTableActivity.class;
                intent = new Intent(context, activityClass);
                this.startActivity(intent);
        }

    }
}
