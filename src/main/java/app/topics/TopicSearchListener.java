/*
 * Filters a fixed list of topics on every change to the search text. It keeps those whose title
 * contains the query, ignoring case, pushes them to the fragment's topics adapter, and shows the
 * no-topics view when nothing matches.
 */
package app.topics;

import android.view.View;
import android.widget.SearchView;

import com.example.fav_info_notes.data.model.topic.TopicDatabase;
import com.example.fav_info_notes.ui.topics.TopicsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class TopicSearchListener implements SearchView.OnQueryTextListener {
    public final List<TopicDatabase> topics;
    public final TopicsFragment fragment;

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to SearchView.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        List<TopicDatabase> list = new ArrayList<>();

        for(TopicDatabase topic : this.topics) {
            // Both strings are lower-cased with Locale.ROOT, so matching ignores case the same way
            // on every device locale. An empty query matches every title, so clearing the search
            // lists all topics.
            if(StringsKt.contains(topic.getTitle().toLowerCase(Locale.ROOT), text.toLowerCase(Locale.ROOT), false)) {
                list.add(topic);
            }
        }

        fragment.binding.noTopics.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.topicsAdapter.submitList(list);

        return false;
    }

    public TopicSearchListener(List<TopicDatabase> topics, TopicsFragment fragment) {
        this.topics = topics;
        this.fragment = fragment;
    }
}
