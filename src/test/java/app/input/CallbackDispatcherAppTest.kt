/*
 * Robolectric tests of CallbackDispatcher as the app wires it. Each test builds a dispatcher
 * around an activity, a repository or a fragment, with a kind number, and calls the callback
 * method that kind answers. Firestore documents come from a temp JSON file whose path goes into
 * the "firestore.data" property before FirebaseFirestore.getInstance is called.
 */
package app.input

import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.repository.FireStoreRepository
import app.util.Status
import app.util.UrlState
import com.example.fav_info_notes.ui.main.MainActivity
import com.example.fav_info_notes.ui.privacy.PrivacyPolicyFragment
import com.example.fav_info_notes.ui.splash.SplashActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.jokerinfogamer33.R
import databinding.FragmentPrivacyPolicyBinding
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherAppTest {

    @After
    fun clearData() {
        // Clearing the property after each test keeps one test's documents from reaching the next.
        System.clearProperty("firestore.data")
    }

    /** The stand-in Firestore's documents, from a data file as a run names it. */
    private fun firestoreData(json: String): FirebaseFirestore {
        // deleteOnExit removes the file only when the JVM ends, so the file outlives the clearing
        // of the property.
        val file = File.createTempFile("firestore", ".json").apply { writeText(json); deleteOnExit() }
        System.setProperty("firestore.data", file.path)
        return FirebaseFirestore.getInstance()
    }

    @Test
    fun bottomNavigationSelectionFollowsTheDestination() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Kind 3 with the activity: onChanged gets a navigation destination id, and the matching
        // bottom navigation item must become selected.
        val sync = CallbackDispatcher(activity, 3)
        // Several destinations share one item: the topic detail belongs to topics, and the note
        // editor belongs to my notes.
        val items = listOf(
            R.id.homeFragment to R.id.home, R.id.topicsFragment to R.id.topics, R.id.someTopicFragment to R.id.topics,
            R.id.notesFragment to R.id.my_notes, R.id.createNoteFragment to R.id.my_notes,
            R.id.privacyPolicyFragment to R.id.privacy, R.id.rollFragment to R.id.roll
        )
        for ((destination, item) in items) {
            sync.onChanged(destination)
            assertEquals(item, activity.binding.bottomNavigation.selectedItemId)
        }
        // Neither a destination missing from the list nor null may move the selection, so it must
        // stay on roll from the last pair.
        sync.onChanged(R.id.someNoteFragment)
        sync.onChanged(null)
        assertEquals(R.id.roll, activity.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun splashOnConfigErrorHidesProgressAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The asserts follow right after this line, so the activity must react to this error value
        // synchronously.
        activity.remoteConfig.value = UrlState.error("offline")
        assertEquals(View.GONE, activity.binding!!.progressBar.visibility)
        // nextStartedActivity is the intent Robolectric captured from startActivity; only its
        // target class is checked here.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun repositoryListenerLaunchesATaskPerDocumentUntilOneFails() = runBlocking {
        // Document b holds a number where a url string is expected, so reading it fails. Document
        // c comes after b.
        val firestore = firestoreData(
            """{"remote_config/a": {"url": "https://a.example/"}, "remote_config/b": {"url": 5},
               "remote_config/c": {"url": "https://c.example/"}}"""
        )
        val repository = FireStoreRepository()
        val states = mutableListOf<UrlState>()
        // UNDISPATCHED starts collecting right away, before onSuccess below, so no state that is
        // sent early is missed.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { repository.channel.collect { states += it } }
        // Kind 2 with the repository: onSuccess gets the snapshot of all three remote_config
        // documents.
        CallbackDispatcher(repository, 2).onSuccess(Query("remote_config", firestore).get().result)
        // This waits up to five seconds for two states. Polling with delay yields this runBlocking
        // thread so that the collector can run.
        withTimeout(5000) { while (states.size < 2) delay(10) }
        // The extra 100 ms gives any third state time to arrive, so the size check below would
        // catch it.
        delay(100)
        collector.cancel()
        // Only a's url succeeds, and nothing from c is delivered after b fails.
        assertEquals(listOf("https://a.example/"), states.filter { it.status == Status.Code.SUCCESS }.map { it.url })
        assertEquals(1, states.count { it.status == Status.Code.ERROR })
        assertEquals(2, states.size)
    }

    @Test
    fun privacyListenerLoadsAValidPolicyUrlAndShowsTheErrorPanelOtherwise() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val fragment = PrivacyPolicyFragment()
        // The binding is built from plain views so the fragment can run without being attached.
        // The themed context is there because Material views need a Material theme.
        val binding = FragmentPrivacyPolicyBinding(
            ConstraintLayout(context), MaterialButton(context), MaterialButton(context), Guideline(context),
            Guideline(context), ConstraintLayout(context), ConstraintLayout(context),
            CircularProgressIndicator(context), WebView(context)
        )
        // The fragment reads its views through this binding, so it must be set before any callback
        // arrives.
        fragment.binding = binding
        // Kind 0 with the fragment: onSuccess gets a privacy policy snapshot.
        val listener = CallbackDispatcher(fragment, 0)
        // Each call writes a new file and points the property at it, so every snapshot holds only
        // the single policy it was given.
        fun policy(url: String) = firestoreData("""{"privacy_policy/policy": {"policy_url": "$url"}}""").b().get().result

        // A valid url must show the web view, hide the progress bar and both error panels, and
        // load exactly that url.
        listener.onSuccess(policy("https://site.example/privacy"))
        assertEquals(View.VISIBLE, binding.webPolicy.visibility)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(binding.progressBar.visibility, binding.noConnection.visibility, binding.noError.visibility))
        assertEquals("https://site.example/privacy", shadowOf(binding.webPolicy).lastLoadedUrl)

        // The same listener and binding are reused, so a string that isn't a url must hide the web
        // view that was just shown and show the error panel.
        listener.onSuccess(policy("not a url"))
        assertEquals(View.VISIBLE, binding.noError.visibility)
        assertEquals(View.GONE, binding.webPolicy.visibility)
    }
}
