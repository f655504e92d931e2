/*
 * Loads posts from a remote API into a local topic table and exposes the local tables as flows,
 * plus shared flows for status and refresh signals. getTopicsList reports loading, then success or
 * error, through statusFlow. It waits for connectivity and skips the fetch when topics are already
 * stored. Otherwise it fetches posts, resolves each post's image concurrently, replaces all stored
 * topics and inserts the categories. Each database flow starts a fresh DAO observation for every
 * collector.
 */
package app.repository

import android.content.Context
import android.os.Build
import android.text.Html
import app.util.Status
import app.util.NetworkChecker
import com.example.fav_info_notes.data.model.category.Category
import com.example.fav_info_notes.data.model.note.Note
import com.example.fav_info_notes.data.model.topic.Topic
import com.example.fav_info_notes.data.model.topic.TopicDatabase
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout

class Repository(
    private val context: Context,
    val fireStoreRepository: FireStoreRepository,
    val  apiRepository: ApiRepository,
    val  daoRepository: DaoRepository
) {
    /**
     * Default MutableSharedFlow has no replay or buffer, so a value emitted while nothing collects
     * is dropped.
     */
    private val refreshChannel = MutableSharedFlow<Int>()

    val updateFlow = refreshChannel.map { it }
    suspend fun requestRefresh(int: Int){
        refreshChannel.emit(int)
    }

    suspend fun getTopicsList(topicName: String) {
        // Status values are not replayed, so a collector must subscribe before this call to see
        // them.
        statusFlow.emit(Status.loading)
        try {
            // The 5000 ms limit covers the connectivity wait, the fetch, image resolution and
            // database writes; a timeout throws an exception that the catch below reports as an
            // error.
            withTimeout(5000) {
                // Polls every 500 ms, so there are about ten checks before the timeout.
                while (!NetworkChecker.isConnected(context)) { delay(500) }
                // Any stored topic ends the load as success, whatever topicName is.
                if (daoRepository.topicDao.getAll().isNotEmpty()) {
                    statusFlow.emit(Status.success)
                    return@withTimeout
                }
                val result = apiRepository.getArticles("$topicName?rest_route=/wp/v2/posts")
                // coroutineScope waits for every async child; if one renderImage call fails, the
                // others are cancelled and the error reaches the catch before deleteAll runs.
                val correctResult = coroutineScope {
                    // Synchronized because the async blocks may add concurrently; the list is in
                    // completion order, not API order.
                    val newArticles = java.util.Collections.synchronizedList(ArrayList<Topic>())
                    result.map { topic ->
                        async {
                            val renderedImage  = topic.content.rendered
                            val articleLink = topic.link
                            val image = apiRepository.renderImage(renderedImage, articleLink)
                            topic.image = image
                            newArticles.add(topic)
                        }
                    }.forEach { it.await() }
                    newArticles
                }
                daoRepository.topicDao.deleteAll()
                daoRepository.topicDao.insertAll(correctResult.map {
                    TopicDatabase(
                        id = it.id,
                        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it.date)?.time ?: 0L,
                        link = it.link,
                        title = it.title.rendered,
                        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Turns the HTML into plain text; the replace below removes the object
                            // replacement characters left where embedded objects were.
                            Html.fromHtml(it.content.rendered, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            Html.fromHtml(it.content.rendered)
                        }.toString().replace("\uFFFC",""),
                        image = it.image,
                        category = Category.categories.get(Random.nextInt(6)).name
                    )
                })
                // Categories are inserted only after the topics are replaced.
                daoRepository.categoryDao.insertAll(Category.categories)
                statusFlow.emit(Status.success)
            }
        } catch (e: Exception) {
            // The error text is the exception's toString.
            statusFlow.emit(Status.error("$e"))
        }
    }

    val topicDatabaseFlow = getTopicDatabaseFlow()
    /**
     * Forwards each list the DAO emits, newest date first.
     */
    private fun getTopicDatabaseFlow() = object : Flow<List<TopicDatabase>> {
        override suspend fun collect(collector: FlowCollector<List<TopicDatabase>>) {
            daoRepository.topicDao.observeAllByDateDesc().collect {
                collector.emit(it)
            }
        }
    }
    val categoryFlow = getCategoryFlow()
    private fun getCategoryFlow () = object : Flow<List<Category>> {
        override suspend fun collect(collector: FlowCollector<List<Category>>) {
            daoRepository.categoryDao.getAll().collect {
                collector.emit(it)
            }
        }
    }

    val noteFlow = getNoteFlow()
    private fun getNoteFlow() = object : Flow<List<Note>> {
        override suspend fun collect(collector: FlowCollector<List<Note>>) {
            daoRepository.noteDao.getAll().collect {
                collector.emit(it)
            }
        }
    }
    val topicDatabaseListFlow = getTopicDatabaseListFlow()
    private fun getTopicDatabaseListFlow() = object : Flow<List<TopicDatabase>> {
        override suspend fun collect(collector: FlowCollector<List<TopicDatabase>>) {
            // Same as topicDatabaseFlow but uses the DAO's unsorted observeAll.
            daoRepository.topicDao.observeAll().collect {
                collector.emit(it)
            }
        }
    }
    val statusFlow = MutableSharedFlow<Status>()
    val messageFlow = MutableSharedFlow<Any>()
    val eventFlow = MutableSharedFlow<Any>()
    val resultFlow = MutableSharedFlow<Any>()
}
