/*
 * Checks two helpers of RoomFlowUtils. create, run against a Robolectric in-memory Room database,
 * must give a flow that runs its query again when a named table changes. toTypedArray must size
 * its array by what the collection's iterator yields, not by its size.
 */
package app.room

import androidx.room.Room
import app.dao.AppDatabase
import com.example.fav_info_notes.data.model.note.Note
import java.util.concurrent.Callable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomFlowUtilsTest {
    // Reports one size and iterates over other elements, as a collection changed while copied does.
    private class Misreported(private val reported: Int, private val elements: List<Any?>) : AbstractCollection<Any?>() {
        /**
         * size returns reported while iterator walks elements, for example a size of 2 over four
         * elements.
         */
        override val size get() = reported
        override fun iterator() = elements.iterator()
    }

    @Test
    fun createEmitsAgainAfterTheTableChanges() = runBlocking {
        // allowMainThreadQueries lets the count query and the insert run on the test's blocking
        // thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val count = Callable { db.query("SELECT COUNT(*) FROM notes", null).use { it.moveToFirst(); it.getInt(0) } }
        // Completed on the first emission, so the insert only happens once the flow is already
        // observing the table.
        val first = CompletableDeferred<Unit>()
        val counts = async(Dispatchers.Default) {
            // The timeout makes a flow that never emits a second time fail the test instead of
            // hanging it.
            withTimeout(10_000) { RoomFlowUtils.create(db, arrayOf("notes"), count).onEach { first.complete(Unit) }.take(2).toList() }
        }
        first.await()
        db.noteDao().insert(Note(title = "First", content = "one", date = 10L))
        // 0 comes from the empty table and 1 from the table after the insert.
        assertEquals(listOf(0, 1), counts.await())
        db.close()
    }

    @Test
    fun toTypedArrayGrowsAndTrimsToWhatTheIteratorYields() {
        // A reported size of 2 over four elements still gives all four. A size of 3 over one
        // element gives a one-element array, not one padded with nulls.
        assertArrayEquals(arrayOf(1, 2, 3, 4), RoomFlowUtils.toTypedArray(Misreported(2, listOf(1, 2, 3, 4))))
        assertArrayEquals(arrayOf(1), RoomFlowUtils.toTypedArray(Misreported(3, listOf(1))))
    }

    @Test
    fun toTypedArrayFillsTheGivenArrayAndEndsItWithNull() {
        val array = arrayOf<Any?>("a", "b", "c")
        // An array that is large enough is filled in place and returned as is. The slot after the
        // last element is set to null and later slots are kept, so ["a","b","c"] with one element
        // becomes [1, null, "c"].
        assertSame(array, RoomFlowUtils.toTypedArray(listOf(1), array))
        assertArrayEquals(arrayOf(1, null, "c"), array)
        val bigger = RoomFlowUtils.toTypedArray(listOf("x", "y"), arrayOfNulls<String>(1) as Array<Any?>)
        assertArrayEquals(arrayOf("x", "y"), bigger)
        // An array that is too small is replaced by a new one with the same component type, here
        // String, holding every element.
        assertEquals(String::class.java, bigger.javaClass.componentType)
    }
}
