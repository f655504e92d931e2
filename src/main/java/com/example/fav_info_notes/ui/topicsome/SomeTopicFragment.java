package com.example.fav_info_notes.ui.topicsome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.h0_2;

import app.topics.EmitCurrentFragmentIdCoroutine;
import app.topicsome.SomeTopicViewModel;

import c9.g_2;

import com.example.fav_info_notes.databinding.SomeTopicBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import app.input.CallbackDispatcher;
import app.listeners.ClickListener;

import e6.f_2;

import m9.p_2;

import u9.n0_2;

/**
 * Shows one topic. The topic id and the id of the calling screen arrive as the "topic_id" and
 * "fragment_id" arguments.
 */
public final class SomeTopicFragment extends n_2 {

    public static final int DEFAULT_INDEX = 0;

    public final h0_2 viewModel;

    public final g_2 topicId;

    public final g_2 fragmentId;

    public SomeTopicBinding binding;

    public SomeTopicFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        lb.a_2 scope = e5.a_2.n(this);
        // The supplier reads topicId through this at call time. topicId is assigned below, so this
        // must not run before the constructor finishes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragmentProvider, () -> {
            // The view model receives the topic id as its single parameter, so the arguments must
            // be present by the time it is first built.
            Object[] values = {((Number) SomeTopicFragment.this.topicId.a()).intValue()};
            return new ib.a_2(d9.f_2.E(values));
        }, scope);
        viewModel = (h0_2) m0_2.a(this, p_2.a(SomeTopicViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), viewModelProvider);

        topicId = new g_2<>(() -> U().getInt("topic_id"));
        fragmentId = new g_2<>(() -> U().getInt("fragment_id"));
    }

    /**
     * Inflates the layout and checks each required child. The first missing one aborts with a
     * NullPointerException naming its resource.
     */
    @Override
    public final View E(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        f_2.n(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_some_topic, container, false);
        // id is reassigned before each lookup, so on failure it names the view that was not found.
        int id = R.id.button_back;
        ShapeableImageView buttonBack = (ShapeableImageView) l_2.f(view, id);
        if (buttonBack != null) {
            id = R.id.content;
            TextView content = (TextView) l_2.f(view, id);
            if (content != null) {
                id = R.id.date;
                TextView date = (TextView) l_2.f(view, id);
                if (date != null) {
                    id = R.id.image;
                    ShapeableImageView image = (ShapeableImageView) l_2.f(view, id);
                    if (image != null) {
                        id = R.id.layout_back;
                        ConstraintLayout layoutBack = (ConstraintLayout) l_2.f(view, id);
                        if (layoutBack != null) {
                            id = R.id.left_guide_line;
                            Guideline leftGuideLine = (Guideline) l_2.f(view, id);
                            if (leftGuideLine != null) {
                                id = R.id.right_guide_line;
                                Guideline rightGuideLine = (Guideline) l_2.f(view, id);
                                if (rightGuideLine != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) l_2.f(view, id);
                                    if (title != null) {
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        binding = new SomeTopicBinding(rootView,
                                                buttonBack, content, date, image, title);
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
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Announces this screen, observes the topic content bound to u(), then wires the back button.
     */
    @Override
    public final void Q(View view) {
        f_2.n(view, "view");
        SomeTopicViewModel topicViewModel = (SomeTopicViewModel) viewModel.a();
        // The id passed must be this screen's destination id, the same one TopicsFragment checks
        // before navigating.
        b1.a_2.u(l_2.g(topicViewModel), n0_2.b, new EmitCurrentFragmentIdCoroutine(topicViewModel.repository, R.id.someTopicFragment, null), 2);

        ((SomeTopicViewModel) viewModel.a()).topicContent.f(u(), new CallbackDispatcher(this, 6));
        binding.buttonBack.setOnClickListener(new ClickListener(this, 6));
    }
}
