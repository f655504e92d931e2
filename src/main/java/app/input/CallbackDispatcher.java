/*
 * Routes many unrelated callbacks through one class: the constructor stores a target object and an
 * int kind, and every interface method casts target to the type its body needs, switching on kind
 * where one method has several bodies. The bodies decode SQLite cursor rows, turn a Firestore task
 * into a snapshot, backfill index entries, clean up after task completion, handle Firestore query
 * results for a repository and a privacy-policy screen, observe LiveData for navigation, splash
 * and topic screens, and accept IME content. The two final fields are the only state. The kind
 * chosen at construction must therefore match the method the caller will invoke, or the cast
 * throws ClassCastException.
 */
package app.input;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.fav_info_notes.data.model.firebase.FirebaseModel;
import com.example.fav_info_notes.data.model.topic.TopicDatabase;
import com.example.fav_info_notes.ui.main.MainActivity;
import com.example.fav_info_notes.ui.privacy.PrivacyPolicyFragment;
import com.example.fav_info_notes.ui.splash.SplashActivity;
import com.example.fav_info_notes.ui.topicsome.SomeTopicFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jokerinfogamer33.R;

import common.DateFormatter;
import app.util.UrlState;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.FragmentPrivacyPolicyBinding;
import databinding.MainBinding;
import databinding.SplashBinding;
import com.example.fav_info_notes.databinding.SomeTopicBinding;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.UserDataWriter;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Preconditions;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firestore.v1.Value;

import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.local.OverlayedDocument;
import com.google.firebase.firestore.local.SQLiteMutationQueue;

import com.google.firebase.firestore.model.AutoValue_FieldIndex_IndexOffset;
import com.google.firebase.firestore.model.DocumentCollections;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;

import com.google.firebase.firestore.model.mutation.Overlay;

import p7.j_2;
import p7.l_2;

import app.repository.FireStoreRepository;
import repository.LoadFailedTask;
import repository.LoadedDocumentTask;

import splash.SplashLoadTask;

import u9.d0_2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.firebase.messaging.WakeLockHolder;
import com.google.firebase.messaging.WithinAppServiceConnection;

import y7.i0_2;

/**
 * Shared callback target; {@code kind} selects which callback body runs.
 */
public final class CallbackDispatcher implements InputConnectionCompat.OnCommitContentListener, OnSuccessListener<Object>, Observer<Object>, SynchronizationGuard.CriticalSection, SQLiteEventStore.Producer, SQLiteEventStore.Function, Continuation<Object, Object>, Deferred.DeferredHandler, l_2, j_2, OnCompleteListener<Object> {
    /**
     * Selects the branch in methods that switch. The values tested are 2, 3, 5, 7, 8, 11, 17 and
     * 18, and any other value falls to the default branch of whichever method is called. then(),
     * produce(), get(), handle() and onCommitContent() never read it.
     */
    public final int kind;
    /**
     * Each body casts this to its own expected type. Because both fields are final, the pairing of
     * target and kind is fixed for the object's lifetime.
     */
    public final Object target;

    /**
     * Stores both values without checks. A mismatched target only fails later, when a method casts
     * or dereferences it.
     */
    public CallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11 walks every remaining cursor row; any other kind decodes only the cursor's current
     * row.
     */
    @Override
    public final Object a(final Object in) {
        switch (this.kind) {
            case 11: {
                final SQLiteEventStore store = (SQLiteEventStore) this.target;
                final Cursor cursor = (Cursor) in;
                final l3.b_2 ignored = SQLiteEventStore.PROTOBUF_ENCODING;
                Objects.requireNonNull(store);
                // Each row gives column 0 as an int and column 1 as a string, and both are
                // recorded with reason MESSAGE_TOO_OLD. The cursor is consumed to its end and null
                // is returned, so zero rows simply record nothing.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String str = cursor.getString(1);
                    store.recordLogEventDropped(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, str);
                }
                return null;
            }
            default: {
                // No moveToNext() is called here, so the caller must already have the cursor on a
                // row. Column 0 becomes the version argument and column 1's blob the data, and the
                // decoding is delegated.
                final SQLiteMutationQueue repository = (SQLiteMutationQueue) target;
                Cursor cursor = (Cursor) in;
                int version = cursor.getInt(0);
                byte[] data = cursor.getBlob(1);

                return repository.decodeInlineMutationBatch(version, data);
            }
        }
    }

    /**
     * The target must be the token-provider holder; kind is not consulted.
     */
    @Override
    public final void handle(final Provider provider) {
        final FirebaseAppCheckTokenProvider holder = (FirebaseAppCheckTokenProvider) this.target;
        // Assigning interopAppCheckTokenProvider and calling b() happen under the holder's lock,
        // so code that also locks the holder never sees interopAppCheckTokenProvider set before
        // b() has run. b() is skipped when the provider yields null.
        synchronized (holder) {
            final u6.a_2 value = (u6.a_2) provider.get();
            holder.interopAppCheckTokenProvider = value;
            if (value != null) {
                value.b();
            }
        }
    }

    /**
     * Builds a QuerySnapshot from the completed task's ViewSnapshot, using a fresh Query made from
     * the target's query and firestore. getResult() rethrows a failed task's exception, so a
     * failure propagates out of this continuation instead of producing a snapshot.
     */
    @Override
    public final Object then(final Task<Object> task) {
        final Query query = (Query) target;
        return new QuerySnapshot(new Query(query.query, query.firestore), (ViewSnapshot) task.getResult(), query.firestore);
    }

    /**
     * Only opens a transaction on the target database and returns null. Nothing here commits or
     * ends it, so the caller must call setTransactionSuccessful() and endTransaction().
     */
    @Override
    public final Object produce() {
        final SQLiteDatabase database = (SQLiteDatabase) target;
        final l3.b_2 ignored = SQLiteEventStore.PROTOBUF_ENCODING;
        database.beginTransaction();
        return null;
    }

    /**
     * Kind 7 returns whatever the target's n() returns, kind 8 calls j() and returns null, and any
     * other kind reschedules transport contexts.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 7: {
                final w3.d_2 source = (w3.d_2) this.target;
                return source.n();
            }
            case 8: {
                final Uploader owner = (Uploader) target;
                owner.clientHealthMetricsStore.j();
                return null;
            }
            default: {
                final WorkInitializer owner = (WorkInitializer) this.target;
                // Every context returned by loadActiveContexts() is passed to the scheduler with
                // the constant 1; an empty result schedules nothing.
                for (final TransportContext context : owner.store.loadActiveContexts()) {
                    owner.scheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    /**
     * Backfills index entries across collections within a budget of backfiller.maxDocumentsToProcess documents and
     * returns how many were used. For example, with maxDocumentsToProcess = 100, if 60 are written, remaining ends at
     * 40 and the result is 60.
     */
    @Override
    public final Object get() {
        final IndexBackfiller backfiller = (IndexBackfiller) this.target;
        // This manager is used only to pick the next collection group, while a per-collection
        // manager and documents view are fetched again on each pass.
        final IndexManager indexManager = backfiller.indexManagerOfCurrentUser.get();
        final HashSet<String> processed = new HashSet<>();
        int remaining = backfiller.maxDocumentsToProcess;
        while (remaining > 0) {
            final String collection = indexManager.getNextCollectionGroupToUpdate();
            // The loop stops when getNextCollectionGroupToUpdate() yields no collection or hands back one already done in this
            // run, so a repeated name cannot make it loop forever.
            if (collection == null || processed.contains(collection)) {
                break;
            }
            d0_2.g(1, "IndexBackfiller", "Processing collection: %s", collection);
            final IndexManager collectionIndexManager = backfiller.indexManagerOfCurrentUser.get();
            final LocalDocumentsView documentsView = backfiller.localDocumentsViewOfCurrentUser.get();
            final FieldIndex.IndexOffset existingOffset = collectionIndexManager.getMinOffset(collection);
            // Reads at most remaining documents that lie after the collection's stored offset, so
            // documents indexed on earlier runs are not read again.
            final Map<DocumentKey, MutableDocument> documents = documentsView.remoteDocumentCache.getAll(collection, existingOffset, remaining);
            // Overlays are fetched only if the documents did not use up the budget, and only for
            // the leftover. For example, remaining 40 with 30 documents read allows up to 10
            // overlays; with 40 documents read the map is empty.
            final Map<DocumentKey, Overlay> overlays = (remaining - documents.size() > 0) ? documentsView.documentOverlayCache.getOverlays(collection, existingOffset.getLargestBatchId(), remaining - documents.size()) : Collections.emptyMap();
            // Starts at -1 so that with no overlays the batch id in the new offset stays
            // existingOffset.getLargestBatchId().
            int largestBatch = -1;
            for (final Overlay overlay : overlays.values()) {
                // An overlay whose key was not read from the remote cache gets its base document
                // added, so computeViews has a document for every overlay key. Keys already read
                // keep the cached document.
                if (!documents.containsKey(overlay.getKey())) {
                    documents.put(overlay.getKey(), documentsView.getBaseDocument(overlay.getKey(), overlay));
                }
                largestBatch = Math.max(largestBatch, overlay.getLargestBatchId());
            }
            // Every collected key is passed, so the overlays map can also cover documents read
            // from the remote document cache before views are computed.
            documentsView.populateOverlays(overlays, documents.keySet());
            final Map<DocumentKey, OverlayedDocument> merged = documentsView.computeViews(documents, overlays, Collections.emptySet());
            // insert returns a new map instead of changing the receiver, so the result must be
            // reassigned on each entry.
            ImmutableSortedMap updated = DocumentCollections.EMPTY_DOCUMENT_MAP;
            for (final Map.Entry<DocumentKey, OverlayedDocument> entry : merged.entrySet()) {
                updated = updated.insert(entry.getKey(), entry.getValue().overlayedDocument);
            }
            // Index entries are written before the collection offset is advanced. If this call
            // throws, the offset stays unchanged and the same documents are read again on a later
            // run.
            collectionIndexManager.updateIndexEntries(updated);
            final Iterator iterator = updated.iterator();
            // Starts from the stored offset and is replaced only by a document offset that
            // compares greater. With no documents, the read time and key stay those of the stored
            // offset.
            FieldIndex.IndexOffset newestOffset = existingOffset;
            while (iterator.hasNext()) {
                final FieldIndex.IndexOffset candidate = FieldIndex.IndexOffset.fromDocument((Document) ((Map.Entry) iterator.next()).getValue());
                if (candidate.compareTo(newestOffset) > 0) {
                    newestOffset = candidate;
                }
            }
            final SnapshotVersion readTime = newestOffset.getReadTime();
            final DocumentKey documentKey = newestOffset.getDocumentKey();
            // Takes the larger of the overlays' highest batch and the stored batch. For example,
            // stored 5 with overlays at 3 and 9 gives 9, and no overlays gives max(-1, 5) = 5.
            final int batchId = Math.max(largestBatch, existingOffset.getLargestBatchId());
            final AutoValue_FieldIndex_IndexOffset offset = new AutoValue_FieldIndex_IndexOffset(readTime, documentKey, batchId);
            d0_2.g(1, "IndexBackfiller", "Updating offset: %s", offset);
            collectionIndexManager.updateCollectionGroup(collection, offset);
            // The budget drops by the number of documents indexed; 100 minus 60 leaves 40. A
            // collection that yields nothing leaves the budget unchanged but is still marked
            // processed, so the loop moves on.
            remaining -= updated.size();
            processed.add(collection);
        }
        return backfiller.maxDocumentsToProcess - remaining;
    }

    /**
     * The task's outcome is never inspected, so the body runs the same after success, failure or
     * cancellation.
     */
    @Override
    public final void onComplete(final Task<Object> task) {

        switch (this.kind) {
            case 17: {
                // Kind 17 hands the stored Intent back to complete its wakeful work; kind 18
                // finishes the pending bind request.
                WakeLockHolder.completeWakefulIntent((Intent) this.target);
                break;
            }
            case 18: {
                final WithinAppServiceConnection.BindRequest pending = (WithinAppServiceConnection.BindRequest) this.target;
                final int ignored = i0_2.b;
                pending.finish();
                break;
            }
            default: {
                ((ScheduledFuture) this.target).cancel(false);
                break;
            }
        }
    }

    /**
     * Kind 2 feeds query documents to the repository; any other kind treats the result as the
     * privacy-policy query.
     */
    @Override
    public final void onSuccess(final Object in) {
        switch (this.kind) {
            case 2: {
                final FireStoreRepository firebaseRepository = (FireStoreRepository) this.target;
                final QuerySnapshot snapshot = (QuerySnapshot) in;
                // Throws immediately if the repository target is null, before the snapshot is
                // touched.
                Intrinsics.checkNotNullParameter(firebaseRepository, "this$0");
                try {
                    // One coroutine is launched in the repository's scope for each document. Each
                    // receives the toObject() model and the toString() text of a read-only copy of
                    // the document's data map.
                    final Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
                    while (iterator.hasNext()) {
                        final QueryDocumentSnapshot document = iterator.next();
                        final Object object = document.toObject(FirebaseModel.class);
                        Assert.hardAssert(object != null, "Object in a QueryDocumentSnapshot should be non-null");
                        Intrinsics.checkNotNullExpressionValue(object, "toObject(T::class.java)");
                        final FirebaseModel model = (FirebaseModel) object;
                        final Map data = document.getData();
                        Assert.hardAssert(data != null, "Data in a QueryDocumentSnapshot should be non-null");
                        Intrinsics.checkNotNullExpressionValue(data, "document.data");
                        final String dataText = MapsKt.toMap(data).toString();
                        BuildersKt.launch(firebaseRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadedDocumentTask(firebaseRepository, dataText, model, null));
                    }
                } catch (Exception ex) {
                    // Any exception in the loop, for example from toObject() or a failed
                    // hardAssert, stops the iteration and launches a single LoadFailedTask. Tasks
                    // already launched for earlier documents are left running.
                    BuildersKt.launch(firebaseRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFailedTask(firebaseRepository, ex, null));
                }
                return;
            }
            default: {
                final PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) this.target;
                final QuerySnapshot snapshot = (QuerySnapshot) in;
                final int ignored = PrivacyPolicyFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(privacyPolicyFragment, "this$0");
                // Throws if either the fragment target or the snapshot is null.
                Intrinsics.checkNotNullParameter(snapshot, "document");
                // An empty snapshot, or reaching a document whose doc is null, ends with "No such
                // field in document".
                if (!snapshot.snapshot.documents.keyIndex.isEmpty()) {
                    final Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        final DocumentSnapshot document = iterator.next();
                        if (document.doc == null) {
                            break;
                        }
                        final Pattern reserved = FieldPath.RESERVED;
                        // The field name is a constant, and it is checked against the
                        // reserved-character pattern and split on dots. It has no dots, so the
                        // path has a single segment.
                        Preconditions.checkArgument(!FieldPath.RESERVED.matcher("policy_url").find(),
                                "Use FieldPath.of() for field names containing '~*/[]'.");
                        final FieldPath fieldPath;
                        try {
                            // The -1 limit keeps empty trailing segments, so a name ending in a
                            // dot would fail here instead of being silently trimmed.
                            fieldPath = FieldPath.of("policy_url".split("\\.", -1));
                        } catch (IllegalArgumentException e) {
                            throw new IllegalArgumentException("Invalid field path (policy_url). Paths must not be empty, begin with '.', end with '.', or contain '..'");
                        }
                        final com.google.firebase.firestore.model.FieldPath path = fieldPath.internalPath;
                        final Document fields = document.doc;
                        Value fieldValue;
                        Object raw;
                        // A missing field or a document without contents leads to raw being null,
                        // which is then handled the same way as a null policy URL.
                        if (fields != null && (fieldValue = fields.getField(path)) != null) {
                            raw = new UserDataWriter(document.firestore).convertValue(fieldValue);
                        } else {
                            raw = null;
                        }
                        Object cast;
                        if (raw == null) {
                            cast = null;
                        } else {
                            final Class<String> clazz = String.class;
                            // A stored value that is not a String throws RuntimeException out of
                            // onSuccess instead of showing an on-screen error.
                            if (!clazz.isInstance(raw)) {
                                final StringBuilder sb = new StringBuilder();
                                sb.append("Field '");
                                sb.append("policy_url");
                                sb.append("' is not a ");
                                sb.append(clazz.getName());
                                throw new RuntimeException(sb.toString());
                            }
                            cast = clazz.cast(raw);
                        }
                        final String policyUrl = (String) cast;
                        String message;
                        // A null or blank URL shows "Policy in null/empty/blank", and the loop
                        // continues with the next document.
                        if (policyUrl != null && !StringsKt.isBlank(policyUrl)) {
                            if (StringsKt.isBlank(policyUrl) && policyUrl.length() == 0) {
                                privacyPolicyFragment.showError("No such field in document");
                                continue;
                            }
                            boolean valid;
                            // A URL is accepted only when it is non-empty, isBlank rejects it, and
                            // java.net.URL can parse it. Anything else shows "Damaged url".
                            if (policyUrl.length() != 0 && !StringsKt.isBlank(policyUrl)) {
                                try {
                                    new URL(policyUrl);
                                    valid = true;
                                } catch (Exception ex) {
                                    valid = false;
                                }
                            } else {
                                valid = false;
                            }
                            // On a valid URL the WebView is shown, the no-connection and error
                            // views are hidden, the URL is loaded, and the progress bar is hidden.
                            // Documents are handled in order, so later documents call loadUrl or
                            // showError after earlier ones.
                            if (valid) {
                                // The binding is re-read and null-checked before each use. A null
                                // binding throws UninitializedPropertyAccessException, so this
                                // must run only while the fragment's view binding is set.
                                final FragmentPrivacyPolicyBinding policyBinding = privacyPolicyFragment.binding;
                                if (policyBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final WebView webPolicy = policyBinding.webPolicy;
                                Intrinsics.checkNotNullExpressionValue(webPolicy, "binding.webPolicy");
                                webPolicy.setVisibility(View.VISIBLE);
                                final FragmentPrivacyPolicyBinding connectionBinding = privacyPolicyFragment.binding;
                                if (connectionBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final View noConnection = connectionBinding.noConnection;
                                Intrinsics.checkNotNullExpressionValue(noConnection, "binding.noConnection");
                                noConnection.setVisibility(View.GONE);
                                final FragmentPrivacyPolicyBinding errorBinding = privacyPolicyFragment.binding;
                                if (errorBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final ConstraintLayout constraintLayout = (ConstraintLayout) errorBinding.noError;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.noError");
                                constraintLayout.setVisibility(View.GONE);
                                final FragmentPrivacyPolicyBinding webBinding = privacyPolicyFragment.binding;
                                if (webBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((WebView) webBinding.webPolicy).loadUrl(policyUrl);
                                final FragmentPrivacyPolicyBinding progressBinding = privacyPolicyFragment.binding;
                                if (progressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                progressBinding.progressBar.setVisibility(View.GONE);
                                continue;
                            }
                            message = "Damaged url";
                        } else {
                            message = "Policy in null/empty/blank";
                        }
                        // Shows the chosen message for this document, then the loop moves on to
                        // the next document.
                        privacyPolicyFragment.showError(message);
                    }
                }
                privacyPolicyFragment.showError("No such field in document");
                return;
            }
        }
    }

    /**
     * Kind 3 syncs the bottom navigation, kind 5 drives the splash screen, and any other kind
     * renders a topic.
     */
    @Override
    public final void onChanged(final Object in) {
        switch (this.kind) {
            case 3: {
                // Keeps the bottom navigation selection in sync with the current destination
                final MainActivity main = (MainActivity) this.target;
                final Integer destination = (Integer) in;
                final int ignored = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(main, "this$0");
                BottomNavigationView navigationView;
                int itemId;
                // The mapping is: homeFragment to home; topicsFragment and someTopicFragment to
                // topics; notesFragment and createNoteFragment to my_notes; privacyPolicyFragment
                // to privacy; rollFragment to roll. A null or any other destination changes
                // nothing.
                if (destination == null || destination.intValue() != R.id.homeFragment) {
                    int selectedId = R.id.topics;
                    MainBinding binding;
                    if (destination != null && destination.intValue() == R.id.topicsFragment) {
                        binding = main.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.bottomNavigation.setSelectedItemId(selectedId);
                        return;
                    }
                    if (destination != null && destination.intValue() == R.id.someTopicFragment) {
                        binding = main.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.bottomNavigation.setSelectedItemId(selectedId);
                        return;
                    }
                    selectedId = R.id.my_notes;
                    if (destination != null && destination.intValue() == R.id.notesFragment) {
                        binding = main.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.bottomNavigation.setSelectedItemId(selectedId);
                        return;
                    }
                    if (destination != null && destination.intValue() == R.id.someNoteFragment) {
                        // someNoteFragment returns without a call, leaving whichever item was
                        // already selected.
                        return;
                    }
                    if (destination != null && destination.intValue() == R.id.createNoteFragment) {
                        binding = main.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.bottomNavigation.setSelectedItemId(selectedId);
                        return;
                    }
                    if (destination == null || destination.intValue() != R.id.privacyPolicyFragment) {
                        if (destination == null || destination.intValue() != R.id.rollFragment) {
                            return;
                        }
                        final MainBinding current = main.binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        navigationView = current.bottomNavigation;
                        itemId = R.id.roll;
                    } else {
                        final MainBinding current = main.binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        navigationView = current.bottomNavigation;
                        itemId = R.id.privacy;
                    }
                } else {
                    final MainBinding current = main.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    navigationView = current.bottomNavigation;
                    itemId = R.id.home;
                }
                navigationView.setSelectedItemId(itemId);
                return;
            }
            case 5: {
                final SplashActivity activity = (SplashActivity) this.target;
                final UrlState resource = (UrlState) in;
                final int ignored = SplashActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Branches on the enum's ordinal position, so reordering the status constants
                // changes behaviour. Ordinal 2 hides the progress bar and opens the next screen;
                // any ordinal other than 1 or 2 does nothing.
                final int status = resource.status.ordinal();
                if (status != 1) {
                    if (status == 2) {
                        final SplashBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final View progressBar = binding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        progressBar.setVisibility(View.GONE);
                        // The progress bar is hidden before openNextScreen() runs, so it is gone
                        // by the time the next screen starts.
                        activity.openNextScreen();
                    }
                } else {
                    // Status 1 starts the load task on Dispatchers.IO and leaves the progress
                    // indicator showing.
                    BuildersKt.launch(activity.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashLoadTask(activity, null));
                }
                return;
            }
            default: {
                final SomeTopicFragment fragment = (SomeTopicFragment) this.target;
                // The observed value is cast without a null check, so a null topic throws
                // NullPointerException at getImage().
                final TopicDatabase topic = (TopicDatabase) in;
                final int ignored = SomeTopicFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                final SomeTopicBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The image request is tied to fragment.requireContext(), and the text fields are
                // set after it starts.
                final RequestManager requestManager = Glide.with(fragment.requireContext());
                final String image = topic.getImage();
                // The image string is given to Glide as the load model, center-cropped into the
                // image view, and loaded asynchronously.
                final RequestBuilder<Drawable> request = requestManager.asDrawable().load(image);
                request.transform(new CenterCrop()).into(binding.image);
                binding.title.setText(topic.getTitle());
                // The date is formatted through DateFormatter.INSTANCE before being shown; the
                // title and text are set unchanged.
                binding.date.setText(DateFormatter.INSTANCE.format(topic.getDate()));
                binding.content.setText(topic.getText());
                return;
            }
        }
    }

    /**
     * Turns IME-committed content into a ContentInfoCompat and offers it to the target view. It
     * returns true only when the view consumes all of it.
     */
    @Override
    public final boolean onCommitContent(final InputContentInfoCompat content, final int flags, Bundle bundle) {
        final View view = (View) this.target;
        final int sdk = Build.VERSION.SDK_INT;
        boolean accepted = false;
        // INPUT_CONTENT_GRANT_READ_URI_PERMISSION in flags means requestPermission() must succeed
        // before the content is used. It is checked only from API 25. If requestPermission()
        // throws, nothing is inserted and false is returned.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.requestPermission();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return accepted;
            }
            final InputContentInfo inputContentInfo = (InputContentInfo) content.unwrap();
            // The caller's bundle is copied rather than modified, so adding the parcelable never
            // changes the caller's object; a null bundle becomes an empty one.
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }
            // Stores the framework InputContentInfo in the extras under this key, so the receiver
            // can reach the permission-bearing object.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The ClipData carries the content's description and a single item holding the content
        // URI.
        final ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.Builder builder;
        // Both branches make the same builder. Both receive the same ClipData and source
        // value.
        if (sdk >= Build.VERSION_CODES.S) {
            builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        else {
            builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returning null means the view took the content. Any returned
        // payload counts as not accepted.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            accepted = true;
        }
        return accepted;
    }
}
