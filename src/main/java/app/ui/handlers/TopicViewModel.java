package app.ui.handlers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.repository.Repository;
import app.util.Status;

import com.example.fav_info_notes.data.model.topic.TopicDatabase;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TopicViewModel extends ViewModel {
    public final MutableLiveData<List<TopicDatabase>> mutableTopics;
    public final MutableLiveData<List<TopicDatabase>> topics;

    public final MutableLiveData<Status> mutableState;
    public final MutableLiveData<Status> state;

    public final Repository repository;

    public TopicViewModel(@NonNull Repository repository) {
        this.repository = repository;

        this.mutableTopics = new MutableLiveData<>();
        // The public fields are the same objects as the mutable ones, so observers of topics and
        // state see every value posted to them.
        this.topics = this.mutableTopics;

        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;

        // Two blocks start in the constructor, one for topics and one for load state. Loading
        // begins as soon as the view model is created. The state block starts undispatched, so it
        // listens before the screen's load can emit a status.
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTopicsBlock(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.UNDISPATCHED, new LoadStateBlock(this, null));
    }
}
