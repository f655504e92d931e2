package com.example.fav_info_notes.ui.notes;

import app.notes.list.NotesAdapter;
import noteslist.NotesAnimationObserver;
import app.topics.EmitCurrentFragmentIdCoroutine;
import app.notes.list.NotesViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import c9.k_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import d.b_2;

import databinding.NotesBinding;

import listeners.ClickListener;

import m9.i_2;
import m9.p_2;

import u9.n0_2;

import y0.h_2;
import y0.q_2;

/**
 * Notes list screen. E must run before Q, because Q uses the binding that E assigns.
 */
public final class NotesFragment extends n_2 {

    public static final int DEFAULT_INDEX = 0;

    public final h0_2 viewModel;
    public final NotesAdapter adapter;
    public NotesBinding binding;

    public NotesFragment() {
        // One supplier is shared by the store provider and the factory, so both work with this
        // same fragment.
        final NotesFragmentSupplier fragmentSupplier = new NotesFragmentSupplier(this);
        lb.a_2 scope = e5.a_2.n(this);
        NotesViewModelFactory viewModelFactory = new NotesViewModelFactory(fragmentSupplier, scope);

        // The requested class must match the cast in getViewModel(), which unwraps this handle
        // through a() on every call.
        viewModel = (h0_2) m0_2.a(this, p_2.a(NotesViewModel.class), new NotesViewModelStoreProvider(fragmentSupplier), viewModelFactory);
        // Built once per fragment instance. Q attaches it again to each newly inflated list.
        adapter = new NotesAdapter(new NoteOpenAction());
    }

    @Override
    public final View E(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_notes, container, false);
        // Set before each lookup, so after a break it holds the id of the first view that was
        // absent.
        int missingId;

        // Looks up every required view; the first one that is missing stops the binding.
        bind:
        {
            missingId = R.id.button_add;
            ShapeableImageView buttonAdd = (ShapeableImageView) l_2.f(root, missingId);
            if (buttonAdd == null) break bind;

            missingId = R.id.button_search;
            ShapeableImageView buttonSearch = (ShapeableImageView) l_2.f(root, missingId);
            if (buttonSearch == null) break bind;

            missingId = R.id.image_button_add;
            // Some views are only checked for presence and are not passed to the binding.
            if ((ImageView) l_2.f(root, missingId) == null) break bind;

            missingId = R.id.layout_button_add;
            ConstraintLayout layoutButtonAdd = (ConstraintLayout) l_2.f(root, missingId);
            if (layoutButtonAdd == null) break bind;

            missingId = R.id.layout_search;
            if ((ConstraintLayout) l_2.f(root, missingId) == null) break bind;

            missingId = R.id.left_guide_line;
            if ((Guideline) l_2.f(root, missingId) == null) break bind;

            missingId = R.id.no_notes;
            TextView noNotes = (TextView) l_2.f(root, missingId);
            if (noNotes == null) break bind;

            missingId = R.id.no_notes_yet;
            TextView noNotesYet = (TextView) l_2.f(root, missingId);
            if (noNotesYet == null) break bind;

            missingId = R.id.notes_list;
            RecyclerView notesList = (RecyclerView) l_2.f(root, missingId);
            if (notesList == null) break bind;

            missingId = R.id.right_guide_line;
            if ((Guideline) l_2.f(root, missingId) == null) break bind;

            missingId = R.id.search_view;
            SearchView searchView = (SearchView) l_2.f(root, missingId);
            if (searchView == null) break bind;

            missingId = R.id.title;
            TextView title = (TextView) l_2.f(root, missingId);
            if (title == null) break bind;

            // The layout root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new NotesBinding(rootLayout, buttonAdd, buttonSearch, layoutButtonAdd,
                    noNotes, noNotesYet, notesList, searchView, title);
            return rootLayout;
        }

        // Reached only through a break. A layout mismatch fails here with the missing view's
        // resource name rather than returning null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void Q(View view) {
        NotesViewModel viewModel = getViewModel();

        // Passes this screen's own destination id, R.id.notesFragment.
        b1.a_2.u(l_2.g(viewModel), n0_2.b, new EmitCurrentFragmentIdCoroutine(viewModel.repository, R.id.notesFragment, null), 2);

        binding.notesList.setAdapter(adapter);
        Animation animation = AnimationUtils.loadAnimation(k(), R.anim.scale_up);
        binding.title.startAnimation(animation);

        // The observer is registered only when notesAlias.e() is false. It gets the same animation
        // that was just started on the title.
        if (!getViewModel().notesAlias.e())
            getViewModel().notesAlias.f(u(), new NotesAnimationObserver(this, animation));

        // Tag 1 selects this listener's behaviour. SomeNoteFragment uses 2 for its save button.
        binding.buttonAdd.setOnClickListener(new ClickListener(this, 1));
    }

    public final NotesViewModel getViewModel() {
        return (NotesViewModel) viewModel.a();
    }

    /**
     * Click action for list items. It opens someNoteFragment with the clicked value as "note_id".
     */
    private final class NoteOpenAction extends i_2 implements l9.l_2 {

        @Override
        public Object r(Object o) {
            final int intValue = ((Number) o).intValue();
            NotesFragment fragment = NotesFragment.this;

            q_2 current = b_2.k(fragment).f();
            // A null current destination counts as "not shown", so navigation still happens.
            boolean isCurrent = current != null && current.w == R.id.someNoteFragment;

            // Opens the note only when its screen is not already shown.
            if (!isCurrent) {
                h_2 navController = b_2.k(fragment);
                // The key must match the one NoteIdArgumentProvider reads in SomeNoteFragment.
                Bundle bundle = b_2.b(new c9.e_2[]{new c9.e_2<>("note_id", intValue)});

                navController.k(R.id.someNoteFragment, bundle);
            }

            return k_2.a;
        }

        private NoteOpenAction() {
            super(1);
        }
    }
}
