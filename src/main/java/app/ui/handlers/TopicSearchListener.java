/*
 * Filters the home screen's topic list as the search text changes, keeping titles that contain the
 * query with case ignored, and shows the no-topics hint when nothing matches. The list searched is
 * the one given at construction.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.SearchView;

import com.example.fav_info_notes.data.model.topic.TopicDatabase;
import com.example.fav_info_notes.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class TopicSearchListener implements SearchView.OnQueryTextListener {
    public final List<TopicDatabase> topics;
    public final HomeFragment fragment;

    public TopicSearchListener(List<TopicDatabase> topics, HomeFragment fragment) {
        this.topics = topics;
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        List<TopicDatabase> niche = new ArrayList<>();
        for (TopicDatabase i : topics) {
            // Both sides are lowercased with the root locale, and an empty query matches every
            // title, so clearing the search shows the full list. For example, "art" matches "Smart
            // Home".
            if (StringsKt.contains(i.getTitle().toLowerCase(Locale.ROOT), s.toLowerCase(Locale.ROOT), false))
                niche.add(i);
        }
        fragment.binding.noTopics.setVisibility(niche.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.topicAdapter.submitList(niche);
        return false;
    }
}
