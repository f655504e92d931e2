/*
 * Handles LiveData emissions in one of two ways chosen by mode. In mode 0 it receives category
 * lists: it shows them in the category adapter, gathers the names of the selected ones, and
 * launches a coroutine in the ViewModel's scope to emit topics for those names. In any other mode
 * it takes one topic list and stops observing. It then shows the topics, switches the screen from
 * the category view to the search view, and installs a TopicSearchListener over that list.
 */
package app.topics;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.example.fav_info_notes.databinding.TopicsBinding;

import com.example.fav_info_notes.data.model.category.Category;
import com.example.fav_info_notes.data.model.topic.TopicDatabase;
import com.example.fav_info_notes.ui.topics.TopicsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TopicsListObserver implements Observer {
    public final int mode;
    public final TopicsFragment fragment;

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0: {
                // Unchecked cast, so a mode 0 observer must only be registered on the category
                // LiveData.
                List<Category> listCategory = (List<Category>) o;
                fragment.categoryAdapter.submitList(listCategory);

                // Collect the names of the selected categories.
                ArrayList<String> selectedValues = new ArrayList<>();
                for (Category item : listCategory) {
                    if (item.isSelected()) {
                        selectedValues.add(item.getName());
                    }
                }

                TopicsViewModel viewModel = fragment.getViewModel();
                // Runs on the IO dispatcher in the ViewModel's scope, so the topic lookup stays
                // off the main thread and is cancelled when the ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new EmitTopicsWithCategoriesCoroutine(viewModel, selectedValues, null));
                return;
            }
            default: {
                // Unchecked cast, so any mode other than 0 must observe a LiveData of topic lists.
                List<TopicDatabase> topics = (List<TopicDatabase>) o;
                fragment.getViewModel().topics.removeObserver(this); // once: a later emission must not reopen search
                fragment.topicsAdapter.submitList(topics);
                TopicsBinding binding = fragment.binding;
                binding.progressBar.setVisibility(View.GONE);
                if (binding.noTopics.getVisibility() == View.VISIBLE) {
                    binding.noTopics.setVisibility(View.GONE);
                }
                // Hides the title and category list and shows the search view, turning the screen
                // into search mode.
                binding.title.setVisibility(View.GONE);
                binding.categoriesList.setVisibility(View.GONE);
                binding.searchView.setVisibility(View.VISIBLE);
                // The new listener comes first, so clearing the old query (without submitting it)
                // lists this emission's topics.
                binding.searchView.setOnQueryTextListener(new TopicSearchListener(topics, fragment));
                binding.searchView.setQuery("", false);
                return;
            }
        }
    }

    public TopicsListObserver(TopicsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
