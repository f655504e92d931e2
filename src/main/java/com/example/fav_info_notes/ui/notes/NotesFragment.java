/*
 * Runs the notes list screen. The constructor only builds lazy handles: one fragment supplier
 * feeds both the store provider and the Koin-backed factory, so the NotesViewModel is created on
 * first use and kept in this fragment's own ViewModelStore. onViewCreated reads that view model
 * and starts an IO coroutine on its scope that passes R.id.notesFragment to the repository. It
 * then attaches the adapter, animates the title, registers the notes observer and sets the add
 * button listener. Picking a note in the adapter calls NoteOpenAction, which navigates to the note
 * screen and passes the chosen id under "note_id".
 */
package com.example.fav_info_notes.ui.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import app.notes.list.NotesAdapter;
import app.notes.list.NotesViewModel;
import app.topics.EmitCurrentFragmentIdCoroutine;

import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import databinding.NotesBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listeners.ClickListener;

import noteslist.NotesAnimationObserver;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * Notes list screen. onCreateView must run before onViewCreated, because onViewCreated uses the
 * binding that onCreateView assigns.
 */
public final class NotesFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Lazy handle to the view model. The first getValue() builds the instance through the factory
     * and caches it, so later calls return that same object.
     */
    public final ViewModelLazy viewModel;
    public final NotesAdapter adapter;
    /**
     * Stays null until onCreateView runs. It is reassigned on every onCreateView and is not
     * cleared anywhere in this class.
     */
    public NotesBinding binding;

    /**
     * Runs before the fragment is attached, so it only stores deferred work; no view model or Koin
     * lookup happens until a handle is read.
     */
    public NotesFragment() {
        // One supplier instance is shared by the store provider and the factory, so both resolve
        // the same fragment as owner.
        final NotesFragmentSupplier fragmentSupplier = new NotesFragmentSupplier(this);
        // The fragment's Koin scope is captured here and used later by the factory to resolve the
        // view model's dependencies.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        NotesViewModelFactory viewModelFactory = new NotesViewModelFactory(fragmentSupplier, scope);

        // The requested class must match the cast in getViewModel(), which unwraps this handle
        // through getValue() on every call.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotesViewModel.class), new NotesViewModelStoreProvider(fragmentSupplier), viewModelFactory);
        // Built once per fragment instance. onViewCreated attaches it again to each newly inflated
        // list.
        adapter = new NotesAdapter(new NoteOpenAction());
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_notes, container, false);
        // Holds the id currently being looked up, so that after a break it names the view that was
        // missing.
        int missingId;

        // Looks up every required view; the first one that is missing stops the binding.
        bind:
        {
            missingId = R.id.button_add;
            ShapeableImageView buttonAdd = ViewBindings.findChildViewById(root, missingId);
            if (buttonAdd == null) break bind;

            missingId = R.id.button_search;
            ShapeableImageView buttonSearch = ViewBindings.findChildViewById(root, missingId);
            if (buttonSearch == null) break bind;

            missingId = R.id.image_button_add;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.layout_button_add;
            ConstraintLayout layoutButtonAdd = ViewBindings.findChildViewById(root, missingId);
            if (layoutButtonAdd == null) break bind;

            missingId = R.id.layout_search;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.left_guide_line;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.no_notes;
            TextView noNotes = ViewBindings.findChildViewById(root, missingId);
            if (noNotes == null) break bind;

            missingId = R.id.no_notes_yet;
            TextView noNotesYet = ViewBindings.findChildViewById(root, missingId);
            if (noNotesYet == null) break bind;

            missingId = R.id.notes_list;
            RecyclerView notesList = ViewBindings.findChildViewById(root, missingId);
            if (notesList == null) break bind;

            missingId = R.id.right_guide_line;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(root, missingId);
            if (searchView == null) break bind;

            missingId = R.id.title;
            TextView title = ViewBindings.findChildViewById(root, missingId);
            if (title == null) break bind;

            // The layout's root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new NotesBinding(rootLayout, buttonAdd, buttonSearch, layoutButtonAdd,
                    noNotes, noNotesYet, notesList, searchView, title);
            return rootLayout;
        }

        // Reached only through a break. getResourceName gives the full name in package:type/entry
        // form for the error message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NotesViewModel viewModel = getViewModel();

        // viewModelScope is tied to the view model, not to the view, so this job is cancelled only
        // when the view model is cleared. It starts again on every onViewCreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EmitCurrentFragmentIdCoroutine(viewModel.repository, R.id.notesFragment, null));

        // The adapter is a field and outlives any single view, so each newly inflated RecyclerView
        // receives the same instance.
        binding.notesList.setAdapter(adapter);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up);
        binding.title.startAnimation(animation);

        // The observer is registered only when notes.hasObservers() is false. It gets the same
        // animation that was just started on the title.
        if (!getViewModel().notes.hasObservers())
            getViewModel().notes.observe(getViewLifecycleOwner(), new NotesAnimationObserver(this, animation));

        // The numeric tag picks the behaviour inside ClickListener. This fragment passes 1 for the
        // add button.
        binding.buttonAdd.setOnClickListener(new ClickListener(this, 1));
    }

    /**
     * Each call goes through the lazy handle, so the first call creates the view model and later
     * calls reuse it while the store keeps it.
     */
    public final NotesViewModel getViewModel() {
        return (NotesViewModel) viewModel.getValue();
    }

    /**
     * Adapter callback that receives the selected note's id as a boxed number.
     */
    private final class NoteOpenAction extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            // Unboxed through Number, so any numeric box works. For example, Integer 7 becomes 7.
            final int intValue = ((Number) o).intValue();
            NotesFragment fragment = NotesFragment.this;

            NavDestination current = NavHostFragment.findNavController(fragment).getCurrentDestination();
            // A null current destination counts as not current, so navigation still goes ahead.
            boolean isCurrent = current != null && current.getId() == R.id.someNoteFragment;

            // Opens the note only when its screen is not already shown.
            if (!isCurrent) {
                NavController navController = NavHostFragment.findNavController(fragment);
                // The key "note_id" must match the key that SomeNoteFragment reads in
                // NoteIdArgumentProvider. For id 7 the bundle holds note_id = 7.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("note_id", intValue)});

                navController.navigate(R.id.someNoteFragment, bundle);
            }

            // Function1 must return a value, so the action returns Unit.
            return Unit.INSTANCE;
        }

        private NoteOpenAction() {
            // Arity 1 matches the single id argument.
            super(1);
        }
    }
}
