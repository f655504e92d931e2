/*
 * Fetches a Firestore document once the device is online and publishes loading, success or error
 * as UrlState values on one shared flow. The fetch listeners hand their results to small coroutine
 * classes launched on the repository's IO scope, and those classes emit back on that same flow.
 */
package app.repository

import android.content.Context
import app.util.NetworkChecker
import app.util.UrlState
import com.example.fav_info_notes.data.model.firebase.FirebaseModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class FireStoreRepository {
    private val firestore: FirebaseFirestore = Firebase.firestore
    private val job = Job()
    @JvmField val scope = CoroutineScope(job + Dispatchers.IO)
    /**
     * No replay is configured, so only collectors subscribed at the moment of each emit receive
     * it.
     */
    val channel = MutableSharedFlow<UrlState>()
    // Emits the loading state, then waits for a connection and fetches the URL within six seconds.
    suspend fun checkURL(context: Context) {
        channel.emit(UrlState.loading)
        try {
            // The limit covers the connectivity wait and starting the request; listener results
            // arrive after this block returns, while a timeout lands in the catch below.
            withTimeout(6000L) {
                while (!NetworkChecker.isConnected(context)) {
                    delay(500L)
                }
                val snapshot = firestore.a().get()
                snapshot.addOnSuccessListener { document ->
                    try {
                        // A null document makes !! throw, which is then reported as an error
                        // state.
                        val model = document.toObject(FirebaseModel::class.java)!!
                        scope.launch { SaveUrlCoroutine(this@FireStoreRepository, model.url, model)() }
                    } catch (e: Exception) {
                        scope.launch { ReportUrlErrorCoroutine(this@FireStoreRepository, e)() }
                    }
                }
                snapshot.addOnFailureListener { exception ->
                    scope.launch { ReportFetchErrorCoroutine(this@FireStoreRepository, exception)() }
                }
            }
        } catch (e: Exception) {
            channel.emit(UrlState.error(e.toString()))
        }
    }
}
