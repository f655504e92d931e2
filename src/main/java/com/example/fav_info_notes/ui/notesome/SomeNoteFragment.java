package com.example.fav_info_notes.ui.notesome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.h0_2;

import app.callbacks.TaggedCallback;

import c9.g_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import d9.f_2;

import databinding.SomeNoteBinding;

import l9.a_2;

import listeners.ClickListener;

import m9.i_2;
import m9.p_2;

import notedetail.NoteClickListener;
import notedetail.NoteDataCollector;
import app.topics.EmitCurrentFragmentIdCoroutine;
import notedetail.NoteViewModel;

import u9.n0_2;

/**
 * Shows one note, chosen by the "note_id" argument that NotesFragment sets.
 */
public final class SomeNoteFragment extends n_2 {

    public static final int DEFAULT_ID = 0;

    public final h0_2 viewModel;
    public final g_2 noteId;
    public boolean isEditing;
    public SomeNoteBinding binding;

    public SomeNoteFragment() {
        // Reads the note id only when its b() runs and hands it to the factory as view model
        // parameters.
        final NoteParametersFactory noteParametersFactory = new NoteParametersFactory();
        final SomeNoteFragmentSupplier fragmentSupplier = new SomeNoteFragmentSupplier(this);
        lb.a_2 scope = e5.a_2.n(this);
        SomeNoteViewModelFactory someNoteViewModelFactory = new SomeNoteViewModelFactory(fragmentSupplier, noteParametersFactory, scope);

        viewModel = (h0_2) m0_2.a(this, p_2.a(NoteViewModel.class), new SomeNoteViewModelStoreProvider(fragmentSupplier), someNoteViewModelFactory);
        // getNoteId() reads through this holder.
        noteId = new g_2<>(new NoteIdArgumentProvider());
    }

    @Override
    public final View E(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_some_note, container, false);
        // Set before each lookup, so after a break it holds the id of the first view that was
        // absent.
        int missingId;

        // Looks up every required view; the first one that is missing stops the binding.
        bind:
        {
            missingId = R.id.button_back;
            ShapeableImageView buttonBack = (ShapeableImageView) l_2.f(root, missingId);
            if (buttonBack == null) break bind;

            missingId = R.id.button_edit;
            ShapeableImageView buttonEdit = (ShapeableImageView) l_2.f(root, missingId);
            if (buttonEdit == null) break bind;

            missingId = R.id.button_save_note;
            ShapeableImageView buttonSaveNote = (ShapeableImageView) l_2.f(root, missingId);
            if (buttonSaveNote == null) break bind;

            missingId = R.id.layout_back;
            // Some views are only checked for presence and are not passed to the binding.
            if ((ConstraintLayout) l_2.f(root, missingId) == null) break bind;

            missingId = R.id.layout_button_save_note;
            ConstraintLayout layoutButtonSaveNote = (ConstraintLayout) l_2.f(root, missingId);
            if (layoutButtonSaveNote == null) break bind;

            missingId = R.id.layout_edit;
            if ((ConstraintLayout) l_2.f(root, missingId) == null) break bind;

            missingId = R.id.left_guide_line;
            if ((Guideline) l_2.f(root, missingId) == null) break bind;

            missingId = R.id.note_content;
            TextView noteContent = (TextView) l_2.f(root, missingId);
            if (noteContent == null) break bind;

            missingId = R.id.note_date;
            TextView noteDate = (TextView) l_2.f(root, missingId);
            if (noteDate == null) break bind;

            missingId = R.id.note_edit_content;
            EditText noteEditContent = (EditText) l_2.f(root, missingId);
            if (noteEditContent == null) break bind;

            missingId = R.id.note_title;
            TextView noteTitle = (TextView) l_2.f(root, missingId);
            if (noteTitle == null) break bind;

            missingId = R.id.right_guide_line;
            if ((Guideline) l_2.f(root, missingId) == null) break bind;

            // The layout root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new SomeNoteBinding(rootLayout, buttonBack, buttonEdit, buttonSaveNote,
                    layoutButtonSaveNote, noteContent, noteDate, noteEditContent, noteTitle);
            return rootLayout;
        }

        // Reached only through a break. A layout mismatch fails here with the missing view's
        // resource name rather than returning null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void Q(View view) {
        NoteViewModel viewModel = getNoteViewModel();

        // If "note_id" is missing from the Bundle, getInt yields 0 and that id is collected.
        b1.a_2.u(l_2.g(viewModel), n0_2.b, new NoteDataCollector(viewModel, getNoteId(), null), 2);
        // Passes this screen's own destination id, R.id.someNoteFragment.
        b1.a_2.u(l_2.g(viewModel), n0_2.b, new EmitCurrentFragmentIdCoroutine(viewModel.getRepository(), R.id.someNoteFragment, null), 2);

        // Tag 2 on the save button, alongside tag 1 on the add button in NotesFragment.
        binding.buttonSaveNote.setOnClickListener(new ClickListener(this, 2));
        // NoteClickListener tags: 0 for the edit button, 1 for the back button.
        binding.buttonEdit.setOnClickListener(new NoteClickListener(this, 0));
        // Tag 5 selects the callback's behaviour. It observes noteLiveData bound to u().
        getNoteViewModel().noteLiveData.f(u(), new TaggedCallback(this, 5));
        binding.buttonBack.setOnClickListener(new NoteClickListener(this, 1));
    }

    public final NoteViewModel getNoteViewModel() {
        return (NoteViewModel) viewModel.a();
    }

    public final int getNoteId() {
        // Goes through Number because the holder's a() result is cast from a boxed value.
        return ((Number) noteId.a()).intValue();
    }

    /**
     * Wraps the note id in a one-element array for the view model parameters.
     */
    private final class NoteParametersFactory extends i_2 implements a_2 {

        @Override
        public ib.a_2 b() {
            return new ib.a_2(f_2.E(new Object[]{getNoteId()}));
        }

        NoteParametersFactory() {
            super(0);
        }
    }

    /**
     * Reads the "note_id" key that NotesFragment.NoteOpenAction puts in the Bundle.
     */
    private final class NoteIdArgumentProvider extends i_2 implements a_2 {

        @Override
        public Integer b() {
            return U().getInt("note_id");
        }

        NoteIdArgumentProvider() {
            super(0);
        }
    }
}
