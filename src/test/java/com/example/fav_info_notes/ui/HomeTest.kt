/*
 * Runs the main screen end to end through AppRunner, which builds the app in a temporary folder
 * with or without its config document and site. The tests cover Home's retry when the config is
 * missing, the topic search and its empty state, opening a topic while the bottom navigation
 * follows, and the promos and bottom items. Views are found by id or by their shown text. Every
 * change that follows background work is awaited with waitFor.
 */
package com.example.fav_info_notes.ui

import android.view.View
import android.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.repository.Repository
import callbacks.AppPreferences
import com.example.fav_info_notes.ui.main.MainActivity
import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity
import com.example.fav_info_notes.ui.table.candy.CandyTableActivity
import com.jokerinfogamer33.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRunner
import testing.AppRunner.Companion.shownTexts
import testing.AppRunner.Companion.waitFor
import wordpress.LocalWordPress
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Null until start runs, so the After method does nothing when a test failed before making a
     * runner.
     */
    private var app: AppRunner? = null

    @After
    fun stop() {
        app?.stop()
    }

    /**
     * The runner is stored before start, so a start that throws is still stopped after the test.
     */
    private fun start(config: Boolean = true, site: Boolean = true): MainActivity {
        val runner = AppRunner(folder.root, config, site)
        app = runner
        return runner.start()
    }

    /**
     * Null while the nav controller has no destination yet.
     */
    private fun destination(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Finds, depth first from the window's decor view, the first TextView whose text equals the
     * given one. It then climbs to the nearest clickable ancestor, since the label itself need not
     * take clicks. The !! fails the test when no view shows the text.
     */
    private fun click(main: MainActivity, text: String) {
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find(main.window.decorView)!!
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }

    @Test
    fun withoutTheConfigDocumentHomeStillShowsAndItsRetryLoadsTheTopics() {
        // Even without the config document, start lands on Home.
        val main = start(config = false)
        assertEquals(R.id.homeFragment, destination(main))
        assertTrue(waitFor { "Failed to load" in shownTexts(main) })
        // Puts the site address under topic_url, the key the splash fills in StartAppTest, so the
        // retry has a site to load.
        AppPreferences(RuntimeEnvironment.getApplication()).putString("topic_url", app!!.siteUrl)
        click(main, "Failed to load")
        assertTrue(waitFor { "Counting cards" in shownTexts(main) })
    }

    @Test
    fun searchFiltersTitlesAndShowsNoTopicsForNoHit() {
        val main = start()
        // Not asserted, because a missing topic fails the checks that follow anyway.
        waitFor { "Counting cards" in shownTexts(main) }
        main.findViewById<View>(R.id.button_search).performClick()
        val search = main.findViewById<SearchView>(R.id.search_view)
        assertTrue(waitFor { search.isShown })
        search.setQuery("reels", false)
        // The query "reels" leaves only "Reading the reels".
        waitFor { "Counting cards" !in shownTexts(main) }
        assertTrue("Reading the reels" in shownTexts(main))
        search.setQuery("dice", false)
        // A query matching no title shows no_topics and hides the earlier hit.
        assertTrue(waitFor { main.findViewById<View>(R.id.no_topics).isShown && "Reading the reels" !in shownTexts(main) })
        main.findViewById<View>(R.id.button_search).performClick()
        // Pressing the search button again closes the search and brings back the "Latest topics"
        // heading and the full list.
        assertTrue(waitFor { "Latest topics" in shownTexts(main) && "Counting cards" in shownTexts(main) })
        assertFalse(main.findViewById<View>(R.id.no_topics).isShown)
        // a later change of the stored topics does not reopen the search
        val dao = GlobalContext.get().get<Repository>().daoRepository.topicDao
        // Copies a stored topic under id 103 with a new title, so the stored topics change while
        // the search is closed.
        runBlocking(Dispatchers.IO) { dao.insertAll(listOf(dao.getAll()[0].copy(id = 103, title = "Betting systems"))) }
        val latest = main.findViewById<RecyclerView>(R.id.latest_topics_list).adapter!!
        // The wait ends when the search reopens or when the latest list holds three items. The
        // assertion after it then catches a reopened search instead of timing out.
        assertTrue(waitFor { search.isShown || latest.itemCount == 3 })
        assertFalse(search.isShown)
    }

    @Test
    fun aTopicTapOpensItsDetailAndTheSelectionFollowsWithoutLeavingIt() {
        val main = start()
        waitFor { "Counting cards" in shownTexts(main) }
        val list = main.findViewById<RecyclerView>(R.id.latest_topics_list)
        // In newest-first order, position 1 is the older post, id 102, whose text begins with the
        // line awaited below.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_layout).performClick()
        assertTrue(waitFor { destination(main) == R.id.someTopicFragment && shownTexts(main).any { it.startsWith("Keep a running count.") } })
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(102, navController.currentBackStackEntry!!.arguments!!.getInt("topic_id"))
        // Opening a topic from Home moves the bottom selection to topics, yet the destination
        // stays the detail screen.
        assertTrue(waitFor { main.binding.bottomNavigation.selectedItemId == R.id.topics })
        assertEquals(R.id.someTopicFragment, destination(main))
    }

    @Test
    fun promosOpenTheGamesAndEachBottomItemItsScreen() {
        val main = start()
        waitFor { "Ancient table" in shownTexts(main) }
        click(main, "Candy table")
        // The games open as separate activities, so the check reads the Intent that Robolectric
        // recorded, not a nav destination.
        assertEquals(CandyTableActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(main, "Ancient table")
        assertEquals(AncientTableActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(main, "Roll")
        assertTrue(waitFor { destination(main) == R.id.rollFragment && main.binding.bottomNavigation.selectedItemId == R.id.roll })
        // Maps each bottom item to the destination it must reach. Home comes last, so the loop
        // starts from Roll and ends back on Home.
        val screens = mapOf(R.id.topics to R.id.topicsFragment, R.id.my_notes to R.id.notesFragment,
            R.id.privacy to R.id.privacyPolicyFragment, R.id.roll to R.id.rollFragment, R.id.home to R.id.homeFragment)
        for ((item, screen) in screens) {
            main.findViewById<View>(item).performClick()
            assertTrue(waitFor { destination(main) == screen && main.binding.bottomNavigation.selectedItemId == item })
        }
        // Switching through every item must never finish the activity.
        assertFalse(main.isFinishing)
    }
}
