/*
 * Shows a topics screen with a selectable category list and a topic list. Both lists are backed by
 * a TopicsViewModel that is resolved through Koin on first use and kept in the fragment's
 * ViewModelStore. The constructor wires the adapters' tap handlers: category taps launch an update
 * unless that would clear the last selection, and topic taps navigate to the topic screen with the
 * topic's id. onCreateView inflates and binds the layout. onViewCreated then attaches the
 * adapters, observes uiState and calls loadTopics, which launches GetTopicsListCoroutine with a
 * stored URL on the IO dispatcher.
 */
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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

import app.callbacks.UrlStorage;
import app.topics.CategoryAdapter;
import app.topics.EmitCurrentFragmentIdCoroutine;
import app.topics.GetTopicsListCoroutine;
import app.topics.ToastResetTask;
import app.topics.TopicsStateObserver;
import app.topics.TopicsViewModel;
import app.topics.UpdateCategoryCoroutine;
import app.ui.handlers.TopicAdapter;

import com.example.fav_info_notes.data.model.category.Category;
import com.example.fav_info_notes.databinding.TopicsBinding;
import com.example.fav_info_notes.di.App;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jokerinfogamer33.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class TopicsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Created lazily. The first getValue() asks ViewModelStoreProvider for this fragment's store
     * and, if no TopicsViewModel is kept there, builds one with the Koin factory from
     * ViewModelProvider; later reads return the stored instance.
     */
    public final ViewModelLazy viewModel;

    public final CategoryAdapter categoryAdapter;

    public final TopicAdapter topicsAdapter;

    /**
     * Assigned in onCreateView once every required view is found and null before that;
     * onViewCreated dereferences it, so it relies on onCreateView having returned normally.
     */
    public TopicsBinding binding;

    public final Lazy<Animation> scaleAnimation;

    public final UrlStorage urlStorage;

    /**
     * True while the category warning is treated as showing; the category tap handler checks it
     * before showing another toast.
     */
    public boolean toastShown;

    public TopicsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragmentProvider, scope);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TopicsViewModel.class), new ViewModelStoreProvider(fragmentProvider), viewModelProvider);

        // Gets the tapped Category as an untyped object and returns Unit, as the Kotlin function
        // type requires. With pendingCount 1, tapping the selected category is refused. Tapping an
        // unselected category, or any category while pendingCount is 2, launches
        // UpdateCategoryCoroutine with the category name in the view model's scope on the IO
        // dispatcher.
        categoryAdapter = new CategoryAdapter(o -> {
            Category category = (Category) o;
            Intrinsics.checkNotNullParameter(category, "it");
            // The last selected category cannot be deselected
            if (getViewModel().pendingCount == 1 &&
                    category.isSelected()) {
                // Limits the warning to one toast at a time: a refused tap while toastShown is
                // true shows nothing. A ToastResetTask is posted to the main looper 2000 ms after
                // the toast.
                if (!toastShown) {
                    toastShown = true;
                    Toast.makeText(getContext(), "At least one category must be selected", Toast.LENGTH_SHORT).show();
                    new Handler(Looper.getMainLooper()).postDelayed(new ToastResetTask(this, 8), 2000);
                }
            } else {
                TopicsViewModel topicsViewModel = getViewModel();
                String name = category.getName();
                BuildersKt.launch(ViewModelKt.getViewModelScope(topicsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateCategoryCoroutine(topicsViewModel, name, null));
            }
            return Unit.INSTANCE;
        });

        // Gets a topic id boxed as a Number. Navigation is skipped when the current destination is
        // already someTopicFragment, so a repeated tap that lands after navigation has begun does
        // not push a second topic screen. A null destination still navigates.
        topicsAdapter = new TopicAdapter(o -> {
            int contentId = ((Number) o).intValue();
            NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
            if (!(destination != null && destination.getId() == R.id.someTopicFragment)) {
                NavController navController = NavHostFragment.findNavController(this);
                // SomeTopicFragment reads these two keys lazily with requireArguments().getInt;
                // fragment_id carries this screen's destination id.
                navController.navigate(R.id.someTopicFragment, BundleKt.bundleOf(
                        new Pair<>("topic_id", contentId),
                        new Pair<>("fragment_id", R.id.topicsFragment)
                ));
            }
            return Unit.INSTANCE;
        });

        // Deferred so getContext() is called only when the animation is first requested, not while the
        // fragment is being constructed.
        scaleAnimation = LazyKt.lazy(() -> AnimationUtils.loadAnimation(getContext(), R.anim.scale_up));

        // Uses the application's base context because getContext() returns null while the fragment
        // is constructed and not yet attached to a host.
        Context context = App.accessor.getInstance().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(context, "App.instance.baseContext");
        urlStorage = new UrlStorage(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_topics, container, false);
        // id always holds the view being looked up, so when a lookup returns null the nested
        // checks fall through with id still naming that view. For example, if progress_bar is
        // absent, id equals R.id.progress_bar when getResourceName runs.
        int id = R.id.button_search;
        ShapeableImageView buttonSearch = ViewBindings.findChildViewById(view, id);
        if (buttonSearch != null) {
            id = R.id.categories_list;
            RecyclerView categoriesList = ViewBindings.findChildViewById(view, id);
            if (categoriesList != null) {
                id = R.id.layout_search;
                ConstraintLayout layoutSearch = ViewBindings.findChildViewById(view, id);
                if (layoutSearch != null) {
                    id = R.id.left_guide_line;
                    Guideline leftGuideLine = ViewBindings.findChildViewById(view, id);
                    if (leftGuideLine != null) {
                        id = R.id.no_topics;
                        TextView noTopics = ViewBindings.findChildViewById(view, id);
                        if (noTopics != null) {
                            id = R.id.progress_bar;
                            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = R.id.right_guide_line;
                                Guideline rightGuideline = ViewBindings.findChildViewById(view, id);
                                if (rightGuideline != null) {
                                    id = R.id.search_view;
                                    SearchView searchView = ViewBindings.findChildViewById(view, id);
                                    if (searchView != null) {
                                        id = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            id = R.id.topics_list_with_category;
                                            RecyclerView topicsListWithCategory = ViewBindings.findChildViewById(view, id);
                                            if (topicsListWithCategory != null) {
                                                // The root must be a ConstraintLayout or this cast
                                                // throws; both guidelines must exist but are not
                                                // passed to the binding.
                                                binding = new TopicsBinding((ConstraintLayout) view,
                                                        buttonSearch, categoriesList, layoutSearch,
                                                        noTopics, progressBar, searchView, title,
                                                        topicsListWithCategory);
                                                ConstraintLayout rootView = binding.getRoot();
                                                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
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
        // Reached only when some lookup returned null; getResourceName gives the full resource
        // name of that id for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TopicsViewModel topicsViewModel = getViewModel();
        // Launches EmitCurrentFragmentIdCoroutine with this screen's id on the IO dispatcher. It
        // is not awaited, so it may finish after the rest of this method.
        BuildersKt.launch(ViewModelKt.getViewModelScope(topicsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EmitCurrentFragmentIdCoroutine(topicsViewModel.repository, R.id.topicsFragment, null));
        // Set on every view creation because each inflation makes new RecyclerViews; the adapters
        // themselves were built once in the constructor and are reused.
        binding.categoriesList.setAdapter(categoryAdapter);
        binding.topicsListWithCategory.setAdapter(topicsAdapter);
        // The first read loads the animation with the now attached context; later views reuse the
        // same Animation object.
        binding.title.startAnimation(scaleAnimation.getValue());
        // The observer is added only while uiState.hasObservers() is false, so calling this again does not
        // register a second observer once that check is true.
        if (!getViewModel().uiState.hasObservers()) {
            // The observer is tied to the view lifecycle, so LiveData removes it when that view is
            // destroyed. hasObservers() is then false again on the next view creation, unless
            // another owner still observes uiState.
            getViewModel().uiState.observe(getViewLifecycleOwner(), new TopicsStateObserver(this, 0));
        }
        // Runs after the adapters and observer are in place. Topics are loaded again on every
        // view creation; stored topics are kept and only an empty store is fetched.
        loadTopics();
    }

    /**
     * Reads the URL stored under topic_url on the calling thread, then launches
     * GetTopicsListCoroutine in viewModelScope on the IO dispatcher. It returns at once with no
     * result, and the job is cancelled if the view model is cleared.
     */
    public final void loadTopics() {
        String url = urlStorage.getString("topic_url");
        TopicsViewModel topicsViewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(topicsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetTopicsListCoroutine(topicsViewModel.repository, url, null));
    }

    /**
     * Cast is needed because the holder is typed ViewModelLazy.
     */
    public final TopicsViewModel getViewModel() {
        // The first call creates the view model through the factory; later calls return the same
        // instance.
        return (TopicsViewModel) viewModel.getValue();
    }
}
