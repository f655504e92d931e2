/*
 * Shows a single topic whose id arrives in the fragment arguments under topic_id, the key written
 * by TopicsFragment's topic handler. The constructor prepares a SomeTopicViewModel lazy whose Koin
 * factory receives that id as a parameter. The arguments are read only when these lazies are first
 * used, which here happens in onViewCreated. onCreateView inflates and binds the layout and fails
 * with the missing view's name if a required child is absent.
 */
package com.example.fav_info_notes.ui.topicsome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.input.CallbackDispatcher;
import app.topics.EmitCurrentFragmentIdCoroutine;
import app.topicsome.SomeTopicViewModel;

import com.example.fav_info_notes.databinding.SomeTopicBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listeners.ClickListener;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SomeTopicFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public final ViewModelLazy viewModel;

    /**
     * Read from the arguments on first access. getInt returns 0 when the key is missing, and
     * requireArguments throws IllegalStateException when there are no arguments.
     */
    public final Lazy topicId;

    /**
     * The destination id of the opening screen, read the same way; TopicsFragment passes
     * R.id.topicsFragment.
     */
    public final Lazy fragmentId;

    /**
     * Set in onCreateView; onViewCreated dereferences it for the back button.
     */
    public SomeTopicBinding binding;

    public SomeTopicFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        // This lambda runs only when Koin builds the view model, so it can read topicId even
        // though that field is assigned after this line. For topic_id 42, Koin receives a
        // ParametersHolder holding [42].
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragmentProvider, () -> {
            Object[] values = {((Number) SomeTopicFragment.this.topicId.getValue()).intValue()};
            return new ParametersHolder(ArraysKt.toMutableList(values));
        }, scope);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SomeTopicViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), viewModelProvider);

        topicId = LazyKt.lazy(() -> requireArguments().getInt("topic_id"));
        fragmentId = LazyKt.lazy(() -> requireArguments().getInt("fragment_id"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_some_topic, container, false);
        // As on the topics screen, id tracks the view being looked up, so the exception names the
        // first missing one. layout_back and both guidelines are required, but only five children
        // go into the binding.
        int id = R.id.button_back;
        ShapeableImageView buttonBack = ViewBindings.findChildViewById(view, id);
        if (buttonBack != null) {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = R.id.date;
                TextView date = ViewBindings.findChildViewById(view, id);
                if (date != null) {
                    id = R.id.image;
                    ShapeableImageView image = ViewBindings.findChildViewById(view, id);
                    if (image != null) {
                        id = R.id.layout_back;
                        ConstraintLayout layoutBack = ViewBindings.findChildViewById(view, id);
                        if (layoutBack != null) {
                            id = R.id.left_guide_line;
                            Guideline leftGuideLine = ViewBindings.findChildViewById(view, id);
                            if (leftGuideLine != null) {
                                id = R.id.right_guide_line;
                                Guideline rightGuideLine = ViewBindings.findChildViewById(view, id);
                                if (rightGuideLine != null) {
                                    id = R.id.title;
                                    TextView title = ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        // The layout's root must be a ConstraintLayout or this
                                        // cast throws.
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        binding = new SomeTopicBinding(rootView,
                                                buttonBack, content, date, image, title);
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
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Announces this screen, observes the topic content bound to getViewLifecycleOwner(), then wires the back button.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This first read creates SomeTopicViewModel, which calls the parameter lambda and so
        // reads topic_id.
        SomeTopicViewModel topicViewModel = (SomeTopicViewModel) viewModel.getValue();
        // Launches EmitCurrentFragmentIdCoroutine with R.id.someTopicFragment on the IO
        // dispatcher, as TopicsFragment does with its own id.
        BuildersKt.launch(ViewModelKt.getViewModelScope(topicViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EmitCurrentFragmentIdCoroutine(topicViewModel.getRepository(), R.id.someTopicFragment, null));

        ((SomeTopicViewModel) viewModel.getValue()).topicContent.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 6));
        // Set on each new view, because each inflation creates a new button.
        binding.buttonBack.setOnClickListener(new ClickListener(this, 6));
    }
}
