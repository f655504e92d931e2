/*
 * Room DAO tests against an in-memory AppDatabase under Robolectric. Each test gets a new database
 * from the field initializer, and the database is closed after the test. The cases cover a
 * conflicting insert, lookups of rows that are absent, ordering by date, updates, and a Flow that
 * emits again after a write.
 */
package app.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.example.fav_info_notes.data.model.category.Category
import com.example.fav_info_notes.data.model.note.Note
import com.example.fav_info_notes.data.model.topic.TopicDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * Room rejects queries on the main thread unless allowMainThreadQueries is set. Setting it
     * lets the blocking DAO calls run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun topic(id: Int, date: Long, category: String) =
        TopicDatabase(id, date, "https://site/$id", "Title $id", "Text $id", "https://site/$id.png", category)

    @Test
    fun topics() = runBlocking {
        val dao = db.topicDao()
        dao.insertAll(listOf(topic(1, 100, "Slot"), topic(2, 300, "Poker"), topic(3, 200, "Slot")))
        // Id 1 is inserted again with other fields. The next line expects the first row to be
        // unchanged, so a conflicting insert is ignored rather than replacing the row.
        dao.insertAll(listOf(topic(1, 999, "Keno")))
        assertEquals(topic(1, 100, "Slot"), dao.findById(1))
        assertNull(dao.findById(9))
        // Only topics 1 and 3 carry "Slot"; topic 2 is "Poker".
        assertEquals(listOf(1, 3), dao.findByCategory("Slot").map { it.id })
        assertEquals(3, dao.getAll().size)
        // The dates for ids 1, 2 and 3 are 100, 300 and 200, so newest first gives 2, 3, 1. Had
        // the re-insert with date 999 replaced the row, id 1 would come first.
        assertEquals(listOf(2, 3, 1), dao.observeAllByDateDesc().first().map { it.id })
        assertEquals(3, dao.observeAll().first().size)
        dao.deleteAll()
        assertEquals(emptyList<TopicDatabase>(), dao.getAll())
    }

    @Test
    fun categories() = runBlocking {
        val dao = db.categoryDao()
        dao.insertAll(listOf(Category("Slot", 1, true), Category("Poker", 3, false)))
        assertNull(dao.findByName("Keno"))
        dao.update(Category("Poker", 3, true))
        assertEquals(Category("Poker", 3, true), dao.findByName("Poker"))
        // Only Poker's flag changed, so both rows remain. getAll here is a Flow, and first() takes
        // its current list.
        assertEquals(listOf("Slot", "Poker"), dao.getAll().first().map { it.name })
    }

    @Test
    fun notes() = runBlocking {
        val dao = db.noteDao()
        dao.insert(Note(title = "First", content = "one", date = 10L))
        dao.insert(Note(title = "Second", content = "two", date = 20L))
        // Note ids are generated, so the test finds First's id by its title instead of assuming a
        // value.
        val id = dao.getAll().first().first { it.title == "First" }.id!!
        val first = CompletableDeferred<Unit>()
        // Collecting runs on Dispatchers.Default, which leaves the test thread free to write.
        // take(2) stops after the first list and one update. withTimeout fails the test instead of
        // letting it hang if the second list never arrives.
        val emissions = async(Dispatchers.Default) {
            withTimeout(10_000) { dao.getAll().onEach { first.complete(Unit) }.take(2).toList() }
        }
        // Waiting for the first emission ensures the query is live before the write, so the update
        // produces a second list instead of being folded into the first.
        first.await()
        dao.updateContent(id, "changed")
        val lists = emissions.await()
        // The first list must show First's original content and the second list the changed
        // content.
        assertEquals(listOf("one", "changed"), lists.map { list -> list.first { it.id == id }.content })
        // update replaces every field of the row with that id, and the next line reads the whole
        // row back to check this.
        dao.update(Note(id, "First!", "again", 30L, true))
        assertEquals(Note(id, "First!", "again", 30L, true), dao.findById(id))
    }
}
