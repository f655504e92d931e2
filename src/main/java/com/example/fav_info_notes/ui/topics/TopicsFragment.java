package com.example.fav_info_notes.ui.topics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.UrlStorage;

import app.topics.CategoryAdapter;
import app.topics.EmitCurrentFragmentIdCoroutine;
import app.topics.GetTopicsListCoroutine;
import app.topics.TopicsStateObserver;
import app.topics.ToastResetTask;
import app.topics.TopicsViewModel;
import app.topics.UpdateCategoryCoroutine;

import app.ui.handlers.TopicAdapter;

import c9.e_2;
import c9.g_2;
import c9.k_2;

import com.example.fav_info_notes.data.model.category.Category;
import com.example.fav_info_notes.databinding.TopicsBinding;
import com.example.fav_info_notes.di.App;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jokerinfogamer33.R;

import d.b_2;

import e6.f_2;

import m9.p_2;

import u9.n0_2;

import y0.h_2;
import y0.q_2;

/**
 * Screen with a category list and a topic list. Tapping a category changes its selection in the
 * view model, and tapping a topic opens someTopicFragment for that topic.
 */
public final class TopicsFragment extends n_2 {

    public static final int DEFAULT_INDEX = 0;

    public final h0_2 viewModel;

    public final CategoryAdapter categoryAdapter;

    public final TopicAdapter topicsAdapter;

    public TopicsBinding binding;

    public final g_2<Animation> scaleAnimation;

    public final UrlStorage urlStorage;

    /**
     * Set when the "at least one category" toast is shown, so further taps on the last category do
     * not stack more toasts while it stays true.
     */
    public boolean toastShown;

    public TopicsFragment() {
        // The store and the factory both get their owner from this one provider, so the view model
        // lives in this fragment's own store.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        lb.a_2 scope = e5.a_2.n(this);
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragmentProvider, scope);
        viewModel = (h0_2) m0_2.a(this, p_2.a(TopicsViewModel.class), new ViewModelStoreProvider(fragmentProvider), viewModelProvider);

        categoryAdapter = new CategoryAdapter(o -> {
            Category category = (Category) o;
            f_2.n(category, "it");
            // The last selected category cannot be deselected
            if (getViewModel().pendingCount == 1 &&
                    category.isSelected()) {
                // Only the first blocked tap shows a toast. A delayed callback is posted 2000 ms
                // later on the main looper.
                if (!toastShown) {
                    toastShown = true;
                    Toast.makeText(k(), "At least one category must be selected", Toast.LENGTH_SHORT).show();
                    new Handler(Looper.getMainLooper()).postDelayed(new ToastResetTask(this, 8), 2000);
                }
            } else {
                // Every other tap, including selecting an unselected category, goes to the view
                // model by category name.
                TopicsViewModel topicsViewModel = getViewModel();
                String name = category.getName();
                b1.a_2.u(l_2.g(topicsViewModel), n0_2.b, new UpdateCategoryCoroutine(topicsViewModel, name, null), 2);
            }
            return k_2.a;
        });

        topicsAdapter = new TopicAdapter(o -> {
            // The click payload is the topic id as a Number.
            int contentId = ((Number) o).intValue();
            q_2 destination = b_2.k(this).f();
            // Navigation is skipped when the topic screen is already current, so a second tap
            // during the transition does not push another copy.
            if (!(destination != null && destination.w == R.id.someTopicFragment)) {
                h_2 navController = b_2.k(this);
                // The keys "topic_id" and "fragment_id" must match the ones SomeTopicFragment
                // reads. fragment_id records that this screen opened the topic.
                navController.k(R.id.someTopicFragment, b_2.b(
                        new e_2<>("topic_id", contentId),
                        new e_2<>("fragment_id", R.id.topicsFragment)
                ));
            }
            return k_2.a;
        });

        // Deferred so k() is called only when the animation is first requested, not while the
        // fragment is being constructed.
        scaleAnimation = new g_2<>(() -> AnimationUtils.loadAnimation(k(), R.anim.scale_up));

        // The application's base context is used because this runs in the constructor. The storage
        // is therefore not tied to this fragment.
        Context context = App.accessor.getInstance().getBaseContext();
        f_2.m(context, "App.instance.baseContext");
        urlStorage = new UrlStorage(context);
    }

    /**
     * Inflates the layout and looks up every required child. The first one not found aborts with a
     * NullPointerException naming its resource.
     */
    @Override
    public final View E(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        f_2.n(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_topics, container, false);
        // id is reassigned before each lookup, so after a failed check it holds the id that was
        // missing.
        int id = R.id.button_search;
        ShapeableImageView buttonSearch = (ShapeableImageView) l_2.f(view, id);
        if (buttonSearch != null) {
            id = R.id.categories_list;
            RecyclerView categoriesList = (RecyclerView) l_2.f(view, id);
            if (categoriesList != null) {
                id = R.id.layout_search;
                ConstraintLayout layoutSearch = (ConstraintLayout) l_2.f(view, id);
                if (layoutSearch != null) {
                    id = R.id.left_guide_line;
                    Guideline leftGuideLine = (Guideline) l_2.f(view, id);
                    if (leftGuideLine != null) {
                        id = R.id.no_topics;
                        TextView noTopics = (TextView) l_2.f(view, id);
                        if (noTopics != null) {
                            id = R.id.progress_bar;
                            CircularProgressIndicator progressBar = (CircularProgressIndicator) l_2.f(view, id);
                            if (progressBar != null) {
                                id = R.id.right_guide_line;
                                Guideline rightGuideline = (Guideline) l_2.f(view, id);
                                if (rightGuideline != null) {
                                    id = R.id.search_view;
                                    SearchView searchView = (SearchView) l_2.f(view, id);
                                    if (searchView != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) l_2.f(view, id);
                                        if (title != null) {
                                            id = R.id.topics_list_with_category;
                                            RecyclerView topicsListWithCategory = (RecyclerView) l_2.f(view, id);
                                            if (topicsListWithCategory != null) {
                                                binding = new TopicsBinding((ConstraintLayout) view,
                                                        buttonSearch, categoriesList, layoutSearch,
                                                        noTopics, progressBar, searchView, title,
                                                        topicsListWithCategory);
                                                ConstraintLayout rootView = binding.getRoot();
                                                f_2.m(rootView, "binding.root");
                                                return rootView;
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
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Order: announce this screen, attach the adapters, animate the title, observe state, then
     * load.
     */
    @Override
    public final void Q(View view) {
        f_2.n(view, "view");
        TopicsViewModel topicsViewModel = getViewModel();
        b1.a_2.u(l_2.g(topicsViewModel), n0_2.b, new EmitCurrentFragmentIdCoroutine(topicsViewModel.repository, R.id.topicsFragment, null), 2);
        ((RecyclerView) binding.categoriesList).setAdapter(categoryAdapter);
        ((RecyclerView) binding.topicsListWithCategory).setAdapter(topicsAdapter);
        ((TextView) binding.title).startAnimation(scaleAnimation.a());
        // The observer is added only while uiState.e() is false, so calling this again does not
        // register a second observer once that check is true.
        if (!getViewModel().uiState.hasObservers()) {
            getViewModel().uiState.observe(u(), new TopicsStateObserver(this, 0));
        }
        // Runs after the adapters and observer are in place. Topics are loaded again on every
        // view creation; stored topics are kept and only an empty store is fetched.
        loadTopics();
    }

    /**
     * The URL is read on each call, so a value stored after construction is used.
     */
    public final void loadTopics() {
        String url = urlStorage.getString("topic_url");
        TopicsViewModel topicsViewModel = getViewModel();
        b1.a_2.u(l_2.g(topicsViewModel), n0_2.b, new GetTopicsListCoroutine(topicsViewModel.repository, url, null), 2);
    }

    /**
     * Cast is needed because the holder is typed h0_2.
     */
    public final TopicsViewModel getViewModel() {
        return (TopicsViewModel) viewModel.a();
    }
}
