package app.input

import android.content.ClipDescription
import android.content.Intent
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ViewCompat
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherLibraryTest {

    @Test
    fun backfillSpendsTheBudgetByEntriesWrittenAndStopsAtARepeatedCollection() {
        val documents = (1..60).associate {
            l7.j_2("a/$it") to l7.o_2(l7.j_2("a/$it"), l7.s_2(it.toLong()), JSONObject())
        }
        val offsets = mutableMapOf<String, l7.m_2.a_2>()
        val written = mutableListOf<Int>()
        val overlayCounts = mutableListOf<Int>()
        val indexManager = object : k7.i_2 {
            override fun i() = "a"
            override fun c(group: String) = offsets[group] ?: l7.b_2(l7.s_2(0), l7.j_2(""), -1)
            override fun e(updated: y6.c_2<l7.j_2, l7.h_2>) { written += updated.size() }
            override fun h(group: String, offset: l7.m_2.a_2) { offsets[group] = offset }
        }
        val view = object : k7.j_2(
            k7.j_2.RemoteDocumentCache { _, _, limit -> HashMap(documents.entries.take(limit).associate { it.toPair() }) },
            k7.j_2.DocumentOverlayCache { _, _, count -> overlayCounts += count; HashMap() }
        ) {
            override fun b(key: l7.j_2, overlay: m7.k_2) = documents.getValue(key)
            override fun g(overlays: Map<l7.j_2, m7.k_2>, keys: Set<l7.j_2>) {}
            override fun a(docs: Map<l7.j_2, l7.o_2>, overlays: Map<l7.j_2, m7.k_2>, changed: Set<l7.j_2>) =
                docs.mapValues { k7.a0_2(it.value) }
        }
        val backfiller = k7.h_2({ indexManager }, { view }, 100)

        assertEquals(60, CallbackDispatcher(backfiller, 0).get())
        assertEquals(listOf(60), written)
        assertEquals(listOf(40), overlayCounts)
        assertEquals(l7.b_2(l7.s_2(60), l7.j_2("a/60"), -1), offsets["a"])
    }

    @Test
    fun cursorReadersTakeEveryRowForKind11AndTheCurrentRowOtherwise() {
        val dropped = mutableListOf<Triple<Long, s3.c_2.a_2, String>>()
        val store = object : w3.p_2() {
            override fun o(count: Long, reason: s3.c_2.a_2, logSource: String) { dropped += Triple(count, reason, logSource) }
        }
        val rows = MatrixCursor(arrayOf("count", "log_source")).apply { addRow(arrayOf(3, "a")); addRow(arrayOf(5, "b")) }
        assertNull(CallbackDispatcher(store, 11).a(rows))
        rows.close()
        val reason = s3.c_2.a_2.MESSAGE_TOO_OLD
        assertEquals(listOf(Triple(3L, reason, "a"), Triple(5L, reason, "b")), dropped)

        val batch = MatrixCursor(arrayOf("batch_id", "mutations")).apply { addRow(arrayOf(7, byteArrayOf(1, 2))); moveToFirst() }
        assertEquals("7:[1, 2]", CallbackDispatcher(k7.s0 { id, bytes -> "$id:${bytes.toList()}" }, 0).a(batch))
        batch.close()
    }

    @Test
    fun appCheckProviderIsKeptAndRegisteredOnlyWhenPresent() {
        var registrations = 0
        val provider = u6.a_2 { registrations++ }
        val holder = h7.a_2()
        CallbackDispatcher(holder, 0).b(s7.b_2 { provider })
        assertSame(provider, holder.r)
        CallbackDispatcher(holder, 0).b(s7.b_2<Any?> { null })
        assertNull(holder.r)
        assertEquals(1, registrations)
    }

    @Test
    fun criticalSectionsAndTheTransactionProducer() {
        val database = SQLiteDatabase.create(null)
        assertNull(CallbackDispatcher(database, 0).g())
        assertTrue(database.inTransaction())
        database.endTransaction()
        database.close()

        var resets = 0
        val metrics = object : w3.d_2 {
            override fun n() = "metrics"
            override fun j() { resets++ }
        }
        assertEquals("metrics", CallbackDispatcher(metrics, 7).c())
        assertNull(CallbackDispatcher(v3.j_2(metrics), 8).c())
        assertEquals(1, resets)

        val scheduled = mutableListOf<Pair<String, Int>>()
        val initializer = v3.l_2(
            v3.l_2.EventStore { listOf(o3.s_2("cct"), o3.s_2("fcm")) },
            v3.l_2.WorkScheduler { context, attempt -> scheduled += context.backendName to attempt }
        )
        assertNull(CallbackDispatcher(initializer, 0).c())
        assertEquals(listOf("cct" to 1, "fcm" to 1), scheduled)
    }

    @Test
    fun completionListenersPerKind() {
        val done = Tasks.forResult<Any>(Unit)
        val intent = Intent().putExtra(y7.h0_2.EXTRA_WAKEFUL_INTENT, true)
        CallbackDispatcher(intent, 17).onComplete(done)
        assertFalse(intent.getBooleanExtra(y7.h0_2.EXTRA_WAKEFUL_INTENT, true))

        val request = y7.j0_2.a_2(Intent())
        CallbackDispatcher(request, 18).onComplete(done)
        assertTrue(request.task.isComplete)

        val executor = Executors.newSingleThreadScheduledExecutor()
        val timeout = executor.schedule({}, 1, TimeUnit.HOURS)
        CallbackDispatcher(timeout, 0).onComplete(done)
        assertTrue(timeout.isCancelled)
        executor.shutdown()
    }

    @Test
    fun contentFromTheImeGoesToAViewThatTakesItElseToTheWrappedConnection() {
        val context = RuntimeEnvironment.getApplication()
        val info = InputContentInfo(Uri.parse("content://images/1"), ClipDescription("image", arrayOf("image/png")))
        var fallbacks = 0
        val wrapped = object : InputConnectionWrapper(null, false) {
            override fun commitContent(info: InputContentInfo, flags: Int, opts: android.os.Bundle?) = false.also { fallbacks++ }
        }
        val taking = View(context).also { ViewCompat.setOnReceiveContentListener(it, arrayOf("image/*")) { _, _ -> null } }

        assertTrue(ContentInputConnection(wrapped, CallbackDispatcher(taking, 0)).commitContent(info, 0, null))
        assertEquals(0, fallbacks)
        assertFalse(ContentInputConnection(wrapped, CallbackDispatcher(View(context), 0)).commitContent(info, 0, null))
        assertEquals(1, fallbacks)
    }
}
