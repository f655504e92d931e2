/*
 * Robolectric tests of FireStoreRepository.checkURL. Each test writes documents to a temp file
 * named by the "firestore.data" property, takes the repository from Koin, and collects the first
 * two states its channel sends.
 */
package app.repository

import android.os.Looper
import app.util.Status
import app.util.UrlState
import com.example.fav_info_notes.data.model.firebase.CheckLists
import com.example.fav_info_notes.data.model.firebase.Checks
import com.example.fav_info_notes.data.model.firebase.FirebaseModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FireStoreRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun check(data: String): List<UrlState> {
        // TemporaryFolder deletes the file after the test, and the property points checkURL's
        // reads at it.
        System.setProperty("firestore.data", folder.newFile().apply { writeText(data) }.path)
        // The repository comes from Koin's global context, so it must be registered before the
        // test runs.
        val repository = GlobalContext.get().get<FireStoreRepository>()
        val states = mutableListOf<UrlState>()
        // UNDISPATCHED starts collecting before checkURL, so the LOADING state isn't missed.
        // take(2) ends the collector after two states.
        val collector = repository.scope.launch(start = CoroutineStart.UNDISPATCHED) { repository.channel.take(2).toList(states) }
        runBlocking { repository.checkURL(RuntimeEnvironment.getApplication()) }
        // Up to 200 rounds of 10 ms, about two seconds. Each round idles the main looper so that
        // work posted there can finish and send the second state.
        for (i in 1..200) {
            if (collector.isCompleted) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        System.clearProperty("firestore.data")
        return states
    }

    @Test
    fun deliversTheRemoteConfig() {
        val states = check("""{"remote_config/app": {"url": "http://wordpress.test/",
            "checks": {"open": true, "host": "h", "lists": {"phone": ["p"], "language": ["en"]}}}}""")
        // LOADING comes first, then SUCCESS, which carries the url and the parsed model.
        assertEquals(listOf(Status.Code.LOADING, Status.Code.SUCCESS), states.map { it.status })
        assertEquals("http://wordpress.test/", states[1].url)
        // The nested checks object must map field by field into Checks and CheckLists.
        assertEquals(FirebaseModel("http://wordpress.test/", Checks(true, "h", CheckLists(arrayListOf("p"), arrayListOf("en")))), states[1].model)
    }

    @Test
    fun reportsAnAbsentDocument() {
        // With no documents at all, the second state is ERROR.
        assertEquals(listOf(Status.Code.LOADING, Status.Code.ERROR), check("{}").map { it.status })
    }
}
