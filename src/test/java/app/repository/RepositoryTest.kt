/*
 * Checks the Repository that the running Koin context provides, under Robolectric. It loads a
 * local site's posts into the topic table and reports LOADING, then SUCCESS or ERROR, on
 * statusFlow. Stored topics must survive the site stopping. Both screen view models must subscribe
 * to statusFlow while they are being built. fetch subscribes before it starts a load, so neither
 * status of that load can be missed.
 */
package app.repository

import app.topics.TopicsViewModel
import app.ui.handlers.TopicViewModel
import app.util.Status
import com.example.fav_info_notes.data.model.category.Category
import java.io.File
import java.text.SimpleDateFormat
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import wordpress.LocalWordPress

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val repository = GlobalContext.get().get<Repository>()

    private fun fetch(site: String): List<Status.Code> = runBlocking {
        val statuses = mutableListOf<Status>()
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is
        // subscribed before getTopicsList emits. A plain launch inside runBlocking would only
        // start after the blocking call returned, and both statuses could pass unseen. take(2)
        // ends the collection after LOADING and its outcome.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { repository.statusFlow.take(2).toList(statuses) }
        // The load runs on the IO dispatcher, which leaves the runBlocking thread free to run the
        // collector.
        withContext(Dispatchers.IO) { repository.getTopicsList(site) }
        collector.join()
        statuses.map { it.status }
    }

    @Test
    fun storesThePostsOfTheSiteAndKeepsThemWhenItIsGone() {
        val site = LocalWordPress.start(File("stubs/data/wordpress.json"))
        try {
            assertEquals(listOf(Status.Code.LOADING, Status.Code.SUCCESS), fetch(site.url))
        } finally {
            site.stop()
        }
        // This fetch runs after the site has stopped and is still expected to report SUCCESS. The
        // stored topics are read only afterwards, so this fetch must not have dropped them.
        assertEquals(listOf(Status.Code.LOADING, Status.Code.SUCCESS), fetch(site.url))
        val topics = runBlocking(Dispatchers.IO) { repository.daoRepository.topicDao.getAll() }.sortedBy { it.id }
        assertEquals(listOf(101, 102), topics.map { it.id })
        val topic = topics[0]
        assertEquals("Reading the reels", topic.title)
        assertEquals("Three matching symbols pay the line.", topic.text.trim())
        // The expected text is parsed in the JVM's default time zone, so the stored date is
        // compared as epoch milliseconds of that local time.
        assertEquals(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse("2024-05-02T18:45:30")!!.time, topic.date)
        assertEquals(site.url + "images/reels.png", topic.image)
        assertTrue(Category.categories.any { it.name == topic.category })
    }

    /** Home's and Topics' view models listen to the load status from their start, even with every IO thread busy. */
    @Test
    fun screenViewModelsListenBeforeTheirLoadCanEmit() {
        val release = CountDownLatch(1)
        // max(processors, 64) matches the default thread limit of Dispatchers.IO. On 8 cores, for
        // example, 64 blocking tasks take every IO thread.
        val threads = Runtime.getRuntime().availableProcessors().coerceAtLeast(64)
        val busy = CountDownLatch(threads)
        repeat(threads) { CoroutineScope(Dispatchers.IO).launch { busy.countDown(); release.await() } }
        try {
            // Once every task has counted down, all IO threads are blocked, so a subscription
            // started on IO could not have happened yet.
            busy.await()
            TopicViewModel(repository)
            TopicsViewModel(repository)
            // Exactly two subscribers means each constructor subscribed without waiting for an IO
            // thread.
            assertEquals(2, repository.statusFlow.subscriptionCount.value)
        } finally {
            // Runs even when the assertion fails, so the blocked tasks end and later tests in the
            // JVM get their IO threads back.
            release.countDown()
        }
    }

    @Test
    fun reportsAnErrorWithoutTheSite() {
        // Starting the site and stopping it at once gives an address where nothing answers.
        val site = LocalWordPress.start(File("stubs/data/wordpress.json")).apply { stop() }
        assertEquals(listOf(Status.Code.LOADING, Status.Code.ERROR), fetch(site.url))
    }
}
