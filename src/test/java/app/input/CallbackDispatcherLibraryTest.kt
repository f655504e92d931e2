/*
 * Robolectric tests of CallbackDispatcher wrapped around library objects instead of app screens:
 * the Firestore index backfiller and its storage, the datatransport runtime, Firebase Messaging,
 * Tasks and the input method framework. Each test hands in small fakes that record what they
 * receive and runs the dispatcher for one kind. It then checks both the dispatcher's return value
 * and what the fakes recorded.
 */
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
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.local.DocumentOverlayCache
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.IndexManager
import com.google.firebase.firestore.local.LocalDocumentsView
import com.google.firebase.firestore.local.OverlayedDocument
import com.google.firebase.firestore.local.RemoteDocumentCache
import com.google.firebase.firestore.local.SQLiteMutationQueue
import com.google.firebase.firestore.model.AutoValue_FieldIndex_IndexOffset
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.model.mutation.Overlay
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.WakeLockHolder
import com.google.firebase.messaging.WithinAppServiceConnection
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
        // There are 60 documents, a/1 to a/60, and each one's snapshot version equals its number,
        // so the newest is version 60 at a/60.
        val documents = (1..60).associate {
            DocumentKey("a/$it") to MutableDocument(DocumentKey("a/$it"), SnapshotVersion(it.toLong()), JSONObject())
        }
        val offsets = mutableMapOf<String, FieldIndex.IndexOffset>()
        val written = mutableListOf<Int>()
        val overlayCounts = mutableListOf<Int>()
        val indexManager = object : IndexManager {
            // This always names "a", so after one pass the backfiller meets the same group again.
            // The single entry in written shows that it stops there instead of making a second
            // pass.
            override fun getNextCollectionGroupToUpdate() = "a"
            // With no saved offset, the group starts from the offset at version 0.
            override fun getMinOffset(group: String) = offsets[group] ?: AutoValue_FieldIndex_IndexOffset(SnapshotVersion(0), DocumentKey(""), -1)
            override fun updateIndexEntries(updated: ImmutableSortedMap<DocumentKey, Document>) { written += updated.size() }
            override fun updateCollectionGroup(group: String, offset: FieldIndex.IndexOffset) { offsets[group] = offset }
        }
        val view = object : LocalDocumentsView(
            RemoteDocumentCache { _, _, limit -> HashMap(documents.entries.take(limit).associate { it.toPair() }) },
            DocumentOverlayCache { _, _, count -> overlayCounts += count; HashMap() }
        ) {
            // Overlays are never applied: each base document is the stored one, and computeViews
            // wraps it as it is.
            override fun getBaseDocument(key: DocumentKey, overlay: Overlay) = documents.getValue(key)
            override fun populateOverlays(overlays: Map<DocumentKey, Overlay>, keys: Set<DocumentKey>) {}
            override fun computeViews(docs: Map<DocumentKey, MutableDocument>, overlays: Map<DocumentKey, Overlay>, changed: Set<DocumentKey>) =
                docs.mapValues { OverlayedDocument(it.value) }
        }
        // The last argument, 100, is the budget the asserts measure against: 60 spent on documents
        // leaves the 40 seen in overlayCounts.
        val backfiller = IndexBackfiller({ indexManager }, { view }, 100)

        // The result is the number of entries written in this run, here all 60.
        assertEquals(60, CallbackDispatcher(backfiller, 0).get())
        assertEquals(listOf(60), written)
        // 100 - 60 = 40, so the overlay cache is asked for only what the documents left of the
        // budget.
        assertEquals(listOf(40), overlayCounts)
        // The saved offset moves to the newest document read, version 60 at a/60, so a later run
        // starts after it.
        assertEquals(AutoValue_FieldIndex_IndexOffset(SnapshotVersion(60), DocumentKey("a/60"), -1), offsets["a"])
    }

    @Test
    fun cursorReadersTakeEveryRowForKind11AndTheCurrentRowOtherwise() {
        val dropped = mutableListOf<Triple<Long, LogEventDropped.Reason, String>>()
        // The store is reduced to recording each dropped-event report it gets.
        val store = object : SQLiteEventStore() {
            override fun recordLogEventDropped(count: Long, reason: LogEventDropped.Reason, logSource: String) { dropped += Triple(count, reason, logSource) }
        }
        // Two rows, with counts 3 and 5 and sources a and b. A MatrixCursor starts before its
        // first row.
        val rows = MatrixCursor(arrayOf("count", "log_source")).apply { addRow(arrayOf(3, "a")); addRow(arrayOf(5, "b")) }
        // With kind 11 the result is null, and both rows must still end up recorded, as checked
        // below.
        assertNull(CallbackDispatcher(store, 11).a(rows))
        rows.close()
        // Every row is expected under the same reason, MESSAGE_TOO_OLD, with the count converted
        // to a Long.
        val reason = LogEventDropped.Reason.MESSAGE_TOO_OLD
        assertEquals(listOf(Triple(3L, reason, "a"), Triple(5L, reason, "b")), dropped)

        // For other kinds only the current row is read, so this cursor is moved onto its row
        // first.
        val batch = MatrixCursor(arrayOf("batch_id", "mutations")).apply { addRow(arrayOf(7, byteArrayOf(1, 2))); moveToFirst() }
        // The queue decodes rows with this lambda, so the expected string shows that id 7 and the
        // bytes [1, 2] came from the current row unchanged.
        assertEquals("7:[1, 2]", CallbackDispatcher(SQLiteMutationQueue { id, bytes -> "$id:${bytes.toList()}" }, 0).a(batch))
        batch.close()
    }

    @Test
    fun appCheckProviderIsKeptAndRegisteredOnlyWhenPresent() {
        var registrations = 0
        // registrations counts each call of the lambda passed in here.
        val provider = u6.a_2 { registrations++ }
        val holder = FirebaseAppCheckTokenProvider()
        // Kind 0 with the token holder: handle gets a Provider that yields a present value, which
        // must be kept as it is.
        CallbackDispatcher(holder, 0).handle(Provider { provider })
        assertSame(provider, holder.interopAppCheckTokenProvider)
        // A Provider that yields null must clear the held value.
        CallbackDispatcher(holder, 0).handle(Provider<Any?> { null })
        assertNull(holder.interopAppCheckTokenProvider)
        // One call in total, made for the present value; the null Provider adds none.
        assertEquals(1, registrations)
    }

    @Test
    fun criticalSectionsAndTheTransactionProducer() {
        // SQLiteDatabase.create(null) opens an in-memory database.
        val database = SQLiteDatabase.create(null)
        // Kind 0 with a database returns null and leaves a transaction open, so the test ends it
        // before closing the database.
        assertNull(CallbackDispatcher(database, 0).produce())
        assertTrue(database.inTransaction())
        database.endTransaction()
        database.close()

        var resets = 0
        // n returns "metrics" and j counts its calls, so the asserts can tell which path ran.
        val metrics = object : w3.d_2 {
            override fun n() = "metrics"
            override fun j() { resets++ }
        }
        // Kind 7 returns what n gives.
        assertEquals("metrics", CallbackDispatcher(metrics, 7).execute())
        // Kind 8 with an Uploader over the same fake returns null. resets being 1 means j was
        // called exactly once across these two dispatchers.
        assertNull(CallbackDispatcher(Uploader(metrics), 8).execute())
        assertEquals(1, resets)

        val scheduled = mutableListOf<Pair<String, Int>>()
        // The event store lists two backends, and the scheduler records each backend with the
        // attempt number it was given.
        val initializer = WorkInitializer(
            EventStore { listOf(TransportContext("cct"), TransportContext("fcm")) },
            WorkScheduler { context, attempt -> scheduled += context.backendName to attempt }
        )
        assertNull(CallbackDispatcher(initializer, 0).execute())
        // Each backend is scheduled once, both with attempt 1, in the order the store listed them.
        assertEquals(listOf("cct" to 1, "fcm" to 1), scheduled)
    }

    @Test
    fun completionListenersPerKind() {
        val done = Tasks.forResult<Any>(Unit)
        // The extra starts as true.
        val intent = Intent().putExtra(WakeLockHolder.EXTRA_WAKEFUL_INTENT, true)
        CallbackDispatcher(intent, 17).onComplete(done)
        // The default of true means this passes only if the extra is present and false, not if it
        // was merely removed.
        assertFalse(intent.getBooleanExtra(WakeLockHolder.EXTRA_WAKEFUL_INTENT, true))

        val request = WithinAppServiceConnection.BindRequest(Intent())
        // Kind 18 must complete the bind request's task once the given task is done.
        CallbackDispatcher(request, 18).onComplete(done)
        assertTrue(request.task.isComplete)

        val executor = Executors.newSingleThreadScheduledExecutor()
        // A task set an hour out cannot run during the test, so only the dispatcher can have
        // cancelled it.
        val timeout = executor.schedule({}, 1, TimeUnit.HOURS)
        CallbackDispatcher(timeout, 0).onComplete(done)
        assertTrue(timeout.isCancelled)
        // shutdown lets the executor's thread end once the cancelled task is gone.
        executor.shutdown()
    }

    @Test
    fun contentFromTheImeGoesToAViewThatTakesItElseToTheWrappedConnection() {
        val context = RuntimeEnvironment.getApplication()
        val info = InputContentInfo(Uri.parse("content://images/1"), ClipDescription("image", arrayOf("image/png")))
        var fallbacks = 0
        // The wrapped connection refuses all content and counts each call, which shows when the
        // fallback ran.
        val wrapped = object : InputConnectionWrapper(null, false) {
            override fun commitContent(info: InputContentInfo, flags: Int, opts: android.os.Bundle?) = false.also { fallbacks++ }
        }
        val taking = View(context).also { ViewCompat.setOnReceiveContentListener(it, arrayOf("image/*")) { _, _ -> null } }

        // The taking view handles the image, so commitContent returns true without asking the
        // wrapped connection.
        assertTrue(ContentInputConnection(wrapped, CallbackDispatcher(taking, 0)).commitContent(info, 0, null))
        assertEquals(0, fallbacks)
        // A view with no listener declines, so the call falls through to the wrapped connection,
        // which returns false and counts one fallback.
        assertFalse(ContentInputConnection(wrapped, CallbackDispatcher(View(context), 0)).commitContent(info, 0, null))
        assertEquals(1, fallbacks)
    }
}
