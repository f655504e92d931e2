/*
 * Shows one note, and lets the user edit it, using the id given in the "note_id" argument. The
 * constructor sets up two lazy handles: the NoteViewModel, built by a Koin factory that receives
 * the note id as its single parameter, and the id itself, read from the arguments on first use.
 * Because the factory's parameters call getNoteId, creating the view model also reads the
 * arguments, so they must be set first. onViewCreated starts two IO coroutines on the view model's
 * scope, one collecting the note for that id and one reporting R.id.someNoteFragment. It then
 * attaches the button listeners and a noteLiveData observer.
 */
package com.example.fav_info_notes.ui.notesome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.callbacks.TaggedCallback;
import app.topics.EmitCurrentFragmentIdCoroutine;

import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import databinding.SomeNoteBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listeners.ClickListener;

import notedetail.NoteClickListener;
import notedetail.NoteDataCollector;
import notedetail.NoteViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SomeNoteFragment extends Fragment {

    public static final int DEFAULT_ID = 0;

    public final ViewModelLazy viewModel;
    /**
     * Kotlin lazy in the default synchronized mode. It computes the boxed id once and returns the
     * cached value afterwards.
     */
    public final Lazy noteId;
    public boolean isEditing;
    /**
     * Null until onCreateView assigns it, and reassigned on every recreation of the view.
     */
    public SomeNoteBinding binding;

    public SomeNoteFragment() {
        // Reads the note id only when its invoke() runs and hands it to the factory as view model
        // parameters.
        final NoteParametersFactory noteParametersFactory = new NoteParametersFactory();
        final SomeNoteFragmentSupplier fragmentSupplier = new SomeNoteFragmentSupplier(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        SomeNoteViewModelFactory someNoteViewModelFactory = new SomeNoteViewModelFactory(fragmentSupplier, noteParametersFactory, scope);

        // Nothing is built here. The first getNoteViewModel call runs the factory, which evaluates
        // NoteParametersFactory and so reads the fragment arguments.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoteViewModel.class), new SomeNoteViewModelStoreProvider(fragmentSupplier), someNoteViewModelFactory);
        noteId = LazyKt.lazy(new NoteIdArgumentProvider());
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false; the fragment manager attaches the returned view.
        View root = inflater.inflate(R.layout.fragment_some_note, container, false);
        // Records the id being checked so the exception can name the missing view.
        int missingId;

        // Looks up every required view; the first one that is missing stops the binding.
        bind:
        {
            missingId = R.id.button_back;
            ShapeableImageView buttonBack = ViewBindings.findChildViewById(root, missingId);
            if (buttonBack == null) break bind;

            missingId = R.id.button_edit;
            ShapeableImageView buttonEdit = ViewBindings.findChildViewById(root, missingId);
            if (buttonEdit == null) break bind;

            missingId = R.id.button_save_note;
            ShapeableImageView buttonSaveNote = ViewBindings.findChildViewById(root, missingId);
            if (buttonSaveNote == null) break bind;

            missingId = R.id.layout_back;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.layout_button_save_note;
            ConstraintLayout layoutButtonSaveNote = ViewBindings.findChildViewById(root, missingId);
            if (layoutButtonSaveNote == null) break bind;

            missingId = R.id.layout_edit;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.left_guide_line;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.note_content;
            TextView noteContent = ViewBindings.findChildViewById(root, missingId);
            if (noteContent == null) break bind;

            missingId = R.id.note_date;
            TextView noteDate = ViewBindings.findChildViewById(root, missingId);
            if (noteDate == null) break bind;

            missingId = R.id.note_edit_content;
            EditText noteEditContent = ViewBindings.findChildViewById(root, missingId);
            if (noteEditContent == null) break bind;

            missingId = R.id.note_title;
            TextView noteTitle = ViewBindings.findChildViewById(root, missingId);
            if (noteTitle == null) break bind;

            missingId = R.id.right_guide_line;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;

            // The layout's root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new SomeNoteBinding(rootLayout, buttonBack, buttonEdit, buttonSaveNote,
                    layoutButtonSaveNote, noteContent, noteDate, noteEditContent, noteTitle);
            return rootLayout;
        }

        // Reached only when a lookup returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // On first access this creates the view model, which reads note_id through the parameters
        // factory.
        NoteViewModel viewModel = getNoteViewModel();

        // Receives the same id that was given to the view model's factory, so both work on one
        // note.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NoteDataCollector(viewModel, getNoteId(), null));
        // Tied to the view model's scope, so it is cancelled when the view model is cleared, not
        // when the view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EmitCurrentFragmentIdCoroutine(viewModel.getRepository(), R.id.someNoteFragment, null));

        // The tags 2, 0 and 1 select behaviour inside ClickListener and NoteClickListener.
        binding.buttonSaveNote.setOnClickListener(new ClickListener(this, 2));
        binding.buttonEdit.setOnClickListener(new NoteClickListener(this, 0));
        // Tag 5 selects the callback's behaviour. It observes noteLiveData bound to getViewLifecycleOwner().
        getNoteViewModel().noteLiveData.observe(getViewLifecycleOwner(), new TaggedCallback(this, 5));
        binding.buttonBack.setOnClickListener(new NoteClickListener(this, 1));
    }

    public final NoteViewModel getNoteViewModel() {
        return (NoteViewModel) viewModel.getValue();
    }

    public final int getNoteId() {
        // Goes through Number because the holder's getValue() result is cast from a boxed value.
        return ((Number) noteId.getValue()).intValue();
    }

    private final class NoteParametersFactory extends Lambda implements Function0 {

        @Override
        public ParametersHolder invoke() {
            // Wraps the id in a one-element parameter list. For note_id 7 the holder contains [7].
            return new ParametersHolder(ArraysKt.toMutableList(new Object[]{getNoteId()}));
        }

        NoteParametersFactory() {
            super(0);
        }
    }

    private final class NoteIdArgumentProvider extends Lambda implements Function0 {

        @Override
        public Integer invoke() {
            // requireArguments throws IllegalStateException when no arguments were set. getInt
            // returns 0 when the "note_id" key is absent.
            return requireArguments().getInt("note_id");
        }

        NoteIdArgumentProvider() {
            super(0);
        }
    }
}
