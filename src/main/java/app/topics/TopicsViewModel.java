package app.topics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.repository.Repository;
import app.util.Status;

import com.example.fav_info_notes.data.model.category.Category;
import com.example.fav_info_notes.data.model.topic.TopicDatabase;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * <p> ViewModel class for the TopicsFragment </p>
 * <br>
 * It loads categories, topics and the UI state through the repository
 * and exposes them through MutableLiveData to the TopicsFragment.
 */
public final class TopicsViewModel extends ViewModel {
    public final Repository repository;

    public final MutableLiveData<List<Category>> mutableCategories;
    /**
     * Each public field refers to the same object as its mutable counterpart, so a value set
     * through either one reaches the same observers.
     */
    public final MutableLiveData<List<Category>> categories;
    public final MutableLiveData<List<TopicDatabase>> mutableTopics;
    public final MutableLiveData<List<TopicDatabase>> topics;
    public final MutableLiveData<List<TopicDatabase>> mutableSearchResults;
    public final MutableLiveData<List<TopicDatabase>> searchResults;
    public final MutableLiveData<Status> mutableUiState;
    public final MutableLiveData<Status> uiState;

    public int pendingCount;

    public TopicsViewModel(Repository repository) {
        super();
        this.repository = repository;

        mutableCategories = new MutableLiveData<>();
        categories = mutableCategories;

        mutableTopics = new MutableLiveData<>();
        topics = mutableTopics;

        mutableSearchResults = new MutableLiveData<>();
        searchResults = mutableSearchResults;

        mutableUiState = new MutableLiveData<>();
        uiState = mutableUiState;

        // Four subscriptions start when the ViewModel is created, each in its own coroutine on the
        // IO dispatcher. They run concurrently, so the order written here says nothing about which
        // emits first. The status one starts undispatched, so it listens before the screen's load
        // can emit. All are cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            return new SubscribeCategoriesCoroutine(this, null).invoke(coroutineScope, continuation);
        });
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            return new SubscribeTopicsWithCategoryCoroutine(this, null).invoke(coroutineScope, continuation);
        });
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            return new SubscribeTopicsListCoroutine(this, null).invoke(coroutineScope, continuation);
        });
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.UNDISPATCHED, (coroutineScope, continuation) -> {
            return new SubscribeLoadingTopicsCoroutine(this, null).invoke(coroutineScope, continuation);
        });
    }
}
