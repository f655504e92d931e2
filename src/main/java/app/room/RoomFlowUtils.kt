/*
 * Turns Room queries into cold flows and copies collections into arrays as Collection.toArray
 * does, starting from the reported size, growing by half when more elements arrive and trimming
 * when fewer do.
 */
package app.room

import androidx.room.RoomDatabase
import app.callbacks.f_2
import f8.m_2
import java.util.Arrays
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import u4.i9_2
import y4.i2_2
import y4.k2_2

object RoomFlowUtils : m_2, i2_2 {
    override fun a(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val flag = k2_2.b
        return i9_2.q.a().a()
    }
        @Suppress("RedundantVisibilityModifier")
    public override fun c() = ArrayList<Any?>()
    @JvmStatic
    fun <T> create(db: RoomDatabase, tableNames: Array<String>, callable: Callable<T>): Flow<T> {
        @Suppress("UNCHECKED_CAST")
        val f = f_2(false, db, tableNames, callable, null) as suspend FlowCollector<T>.() -> Unit
        return flow(f)
    }
    // Copies the collection, growing the result by half when the iterator yields more than the reported size.
    @JvmStatic
    fun toTypedArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // Both checks handle an empty collection, including one that emptied after size was read,
        // by returning the shared empty array.
        if (size == 0) return EMPTY_ARRAY
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return EMPTY_ARRAY
        var os = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            os[i++] = iterator.next()
            if (i >= os.size) {
                if (!iterator.hasNext()) return os
                // Grows by half: filling 4 slots gives (4*3+1) ushr 1 = 6. If the result is not
                // larger than i because of wraparound near Int.MAX_VALUE, the size is capped at
                // Int.MAX_VALUE - 2.
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                os = Arrays.copyOf(os, newSize)
            } else if (!iterator.hasNext()) {
                // When the iterator yields fewer elements than reported, the array is trimmed, so
                // 5 reported and 3 yielded gives length 3.
                return Arrays.copyOf(os, i)
            }
        }
    }
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOf()
    // Fills the given array when it is large enough, terminating it with null like Collection.toArray(T[]).
    @JvmStatic
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                var os: Array<Any?> = if (size <= array.size) array
                else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                var i = 0
                while (true) {
                    os[i++] = iterator.next()
                    if (i >= os.size) {
                        if (!iterator.hasNext()) return os
                        var newSize = (i * 3 + 1) ushr 1
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        os = Arrays.copyOf(os, newSize)
                    } else if (!iterator.hasNext()) {
                        // When the caller's array was filled short, the slot after the last
                        // element is nulled instead of trimming.
                        if (os === array) {
                            array[i] = null
                            return array
                        }
                        return Arrays.copyOf(os, i)
                    }
                }
            }
        }
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
}
