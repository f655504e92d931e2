package app.ui.handlers;

import androidx.activity.l_2;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.fav_info_notes.data.model.topic.TopicDatabase;

import java.util.List;

import app.util.Status;
import app.repository.Repository;
import u9.b0_2;
import u9.n0_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        b0_2 coroutineScope = l_2.g(this);
        b1.a_2.u(coroutineScope, n0_2.b, new LoadTopicsBlock(this, null), 2);
        BuildersKt.launch(l_2.g(this), n0_2.b, CoroutineStart.UNDISPATCHED, new LoadStateBlock(this, null));
    }
}
