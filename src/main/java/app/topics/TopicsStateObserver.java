/*
 * Handles LiveData emissions in one of two ways chosen by mode. Mode 0 receives a Status and maps
 * it through StateUtils: code 0 shows the progress bar. Code 1 hides it and registers a topic
 * observer in mode 1 and a category list observer. Code 2 hides it and shows a load error with a
 * Retry action. Any other mode receives a topic list, shows it, toggles the no-topics view and
 * re-points the search button at that list.
 */
package app.topics;

import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;

import app.ui.actions.RetryListener;
import app.ui.handlers.DialogClickListener;
import app.util.Status;
import app.utils.StateUtils;

import com.example.fav_info_notes.ui.topics.TopicsFragment;
import com.google.android.material.snackbar.Snackbar;
import com.jokerinfogamer33.R;

import java.util.List;

public final class TopicsStateObserver implements Observer {
    public final int mode;
    public final TopicsFragment fragment;

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0: {
                Status state = (Status) o;
                // Codes other than 0, 1 and 2 match no case and change nothing.
                switch (StateUtils.getStateCode(state.getStatus())) {
                    case 0 -> fragment.binding.progressBar.setVisibility(View.VISIBLE);
                    case 1 -> {
                        fragment.binding.progressBar.setVisibility(View.GONE);
                        // Both observers are tied to the fragment's view lifecycle owner, so
                        // LiveData drops them when that view is destroyed.
                        fragment.getViewModel().topics.observe(fragment.getViewLifecycleOwner(), new TopicsStateObserver(fragment, 1));
                        fragment.getViewModel().categories.observe(fragment.getViewLifecycleOwner(), new TopicsListObserver(fragment, 0));
                    }
                    case 2 -> {
                        fragment.binding.progressBar.setVisibility(View.GONE);
                        // LENGTH_INDEFINITE keeps the error on screen until its action is tapped
                        // or it is dismissed.
                        Snackbar s = Snackbar.make(fragment.binding.getRoot(), R.string.load_error, Snackbar.LENGTH_INDEFINITE);
                        s.setTextColor(fragment.getResources().getColor(R.color.black));
                        s.setBackgroundTint(fragment.getResources().getColor(R.color.white));
                        s.setAction("Retry", new RetryListener(fragment, 5));
                        s.setActionTextColor(fragment.getResources().getColor(R.color.black));
                        s.show();
                    }
                }
                return;
            }
            default: {
                List list = (List) o;
                fragment.topicsAdapter.submitList(list);
                if (list.isEmpty()) {
                    // The scale animation plays only when the view goes from hidden to visible, so
                    // repeated empty lists do not replay it.
                    if (fragment.binding.noTopics.getVisibility() != View.VISIBLE) {
                        fragment.binding.noTopics.startAnimation((Animation) fragment.scaleAnimation.getValue());
                        fragment.binding.noTopics.setVisibility(View.VISIBLE);
                    }
                } else if (fragment.binding.noTopics.getVisibility() == View.VISIBLE) {
                    fragment.binding.noTopics.setVisibility(View.GONE);
                }
                // The listener is replaced on every emission, so the search button always carries
                // the latest topic list.
                fragment.binding.buttonSearch.setOnClickListener(new DialogClickListener(fragment, list, 4));
                return;
            }
        }
    }

    public TopicsStateObserver(TopicsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
