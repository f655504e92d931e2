/*
 * Declares topic access: a one-shot list, two Flows of all topics (one ordered newest date first),
 * lookups by id and category, bulk insert and delete-all.
 */
package app.dao;

import com.example.fav_info_notes.data.model.topic.TopicDatabase;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface TopicDao {
    List<TopicDatabase> getAll();

    Flow<List<TopicDatabase>> observeAll();

    Flow<List<TopicDatabase>> observeAllByDateDesc();


    TopicDatabase findById(int id);
    List<TopicDatabase> findByCategory(String category);

    void insertAll(List<TopicDatabase> topics);

    void deleteAll();



}
