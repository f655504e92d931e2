/*
 * Drives the whole app through AppRunner to the topics tab and checks category selection, search,
 * retry after a failed load, and opening a topic. Lists are read from the RecyclerView rows laid
 * out on screen, and a category counts as selected when its name is drawn white. Each stored
 * topic's category is random, so the expected titles are computed from the Room table when each
 * assertion runs. Steps poll with AppRunner.waitFor because loading runs on background threads.
 */
package com.example.fav_info_notes.ui.topics

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.Repository
import callbacks.AppPreferences
import com.example.fav_info_notes.data.model.topic.TopicDatabase
import com.example.fav_info_notes.ui.main.MainActivity
import com.jokerinfogamer33.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppRunner
import wordpress.LocalWordPress
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

/** The topics screen, reached through the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class TopicsTest {
    /**
     * Fresh for each test; AppRunner writes the Firestore data file into it.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var app: AppRunner
    private lateinit var main: MainActivity
    /**
     * The category list is expected to show exactly these, in this order.
     */
    private val names = listOf("Slot", "Roulette", "Poker", "Blackjack", "Keno", "Craps")

    @After
    fun stop() = app.stop()

    private fun openTopics(site: Boolean = true) {
        app = AppRunner(folder.root, site = site)
        main = app.start()
        // Home is ready once it shows a post title from the site, or its load error when there is
        // no site; only then is the topics tab tapped.
        assertTrue(AppRunner.waitFor { AppRunner.shownTexts(main).contains(if (site) "Counting cards" else "Failed to load") })
        main.findViewById<View>(R.id.topics).performClick()
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, not every adapter item.
     */
    private fun rows(id: Int): List<View> = main.findViewById<RecyclerView>(id).let { list -> List(list.childCount) { list.getChildAt(it) } }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun categories() = rows(R.id.categories_list).map { it.text(R.id.name_category) }
    private fun selected() = rows(R.id.categories_list).map { it.findViewById<TextView>(R.id.name_category) }
        .filter { it.currentTextColor == main.getColor(R.color.white) }.map { it.text.toString() }
    private fun shownTopics() = rows(R.id.topics_list_with_category).map { it.text(R.id.title) }.toSet()
    /**
     * Throws when no laid-out row has that name.
     */
    private fun tap(name: String) = rows(R.id.categories_list).first { it.text(R.id.name_category) == name }
        .findViewById<View>(R.id.item_button).performClick()

    /** The stored topics (each got a random category when fetched), read off the main thread as Room asks. */
    private fun stored(): List<TopicDatabase> {
        var rows = emptyList<TopicDatabase>()
        // Room refuses queries on the main thread; join makes the read finish before rows is
        // returned.
        thread { rows = GlobalContext.get().get<Repository>().daoRepository.topicDao.getAll() }.join()
        return rows
    }
    private fun titlesIn(vararg categories: String) = stored().filter { it.category in categories }.map { it.title }.toSet()

    /** Waits until exactly [chosen] are selected and the topics of those categories are listed. */
    private fun assertShows(vararg chosen: String) {
        // The wait's result is ignored: on timeout the asserts below report what differs.
        AppRunner.waitFor { selected() == chosen.toList() && shownTopics() == titlesIn(*chosen) }
        // The empty-list message is shown exactly when no topic row is.
        assertEquals(shownTopics().isEmpty(), main.findViewById<View>(R.id.no_topics).isShown)
        assertEquals(chosen.toList(), selected())
        assertEquals(titlesIn(*chosen), shownTopics())
    }

    @Test
    fun categoriesToggleTheirTopicsAndTheLastOneStays() {
        openTopics()
        assertTrue(AppRunner.waitFor { categories() == names })
        assertShows("Slot")
        // Each tap adds one category, so at index i the first i + 2 names are selected; for
        // example, tapping Roulette at i = 0 gives Slot and Roulette.
        names.drop(1).forEachIndexed { i, name -> tap(name); assertShows(*names.take(i + 2).toTypedArray()) }
        assertEquals(setOf("Reading the reels", "Counting cards"), shownTopics())
        // Two posts, six categories: keep one without topics, so the list empties.
        val last = names.last { titlesIn(it).isEmpty() }
        val kept = names.toMutableList()
        (names - last).forEach { tap(it); kept -= it; assertShows(*kept.toTypedArray()) }
        // Deselecting the only selected category is refused with a toast, and the selection stays.
        tap(last)
        tap(last) // within two seconds: no second toast
        assertEquals("At least one category must be selected", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
        // Moving the clock two seconds ends the toast's quiet period, so the next refusal toasts
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tap(last)
        assertEquals(2, ShadowToast.shownToastCount())
        assertShows(last)
    }

    @Test
    fun searchFiltersTitles() {
        openTopics()
        assertTrue(AppRunner.waitFor { categories() == names })
        // Selects all six categories, waiting for each one before the next tap.
        names.drop(1).forEach { tap(it); AppRunner.waitFor { it in selected() } }
        assertTrue(AppRunner.waitFor { shownTopics().size == 2 })
        main.findViewById<View>(R.id.button_search).performClick()
        AppRunner.waitFor { main.findViewById<View>(R.id.search_view).isShown }
        // Matching ignores case: READ finds Reading the reels but not the other post.
        main.findViewById<SearchView>(R.id.search_view).setQuery("READ", false)
        AppRunner.waitFor { shownTopics().size == 1 }
        assertEquals(setOf("Reading the reels"), shownTopics())
        main.findViewById<SearchView>(R.id.search_view).setQuery("zzz", false)
        assertTrue(AppRunner.waitFor { main.findViewById<View>(R.id.no_topics).isShown })
        // Tapping the search button again closes search and brings back the categories and the
        // topics of the full selection.
        main.findViewById<View>(R.id.button_search).performClick()
        assertTrue(AppRunner.waitFor { shownTopics().size == 2 && categories() == names })
        assertTrue(!main.findViewById<View>(R.id.no_topics).isShown)
        val dropped = stored().first().category // a category that holds topics
        tap(dropped)
        assertShows(*(names - dropped).toTypedArray())
        assertTrue(main.findViewById<View>(R.id.categories_list).isShown) // a later emission does not reopen search
        // Search entered again lists the current selection's topics, not the earlier search's.
        main.findViewById<View>(R.id.button_search).performClick()
        assertTrue(AppRunner.waitFor { main.findViewById<View>(R.id.search_view).isShown })
        AppRunner.waitFor { shownTopics() == titlesIn(*(names - dropped).toTypedArray()) }
        assertEquals(titlesIn(*(names - dropped).toTypedArray()), shownTopics())
    }

    @Test
    fun retryReloadsWhenTheSiteIsBack() {
        openTopics(site = false)
        // With no site, the topics load fails and a snackbar offers a retry.
        assertTrue(AppRunner.waitFor { "Topics could not be loaded" in AppRunner.shownTexts(main) })
        val site = LocalWordPress.start(File("stubs/data/wordpress.json"))
        try {
            // Points the next load at the newly started site before retry is pressed.
            AppPreferences(main).putString("topic_url", site.url)
            main.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
            assertTrue(AppRunner.waitFor { categories() == names && stored().size == 2 })
            assertShows("Slot")
        } finally {
            site.stop()
        }
    }

    /** A topic opens with its image, title, date and text; back returns to the topics. */
    @Test
    fun topicShowsItsContentAndBackReturns() {
        openTopics()
        assertTrue(AppRunner.waitFor { categories() == names })
        // The post's random category; tapping adds it unless it is Slot, which starts selected.
        val category = stored().first { it.title == "Reading the reels" }.category
        if (category != "Slot") tap(category)
        assertTrue(AppRunner.waitFor { "Reading the reels" in shownTopics() })
        rows(R.id.topics_list_with_category).first { it.text(R.id.title) == "Reading the reels" }
            .findViewById<View>(R.id.item_layout).performClick()
        // The content view may not exist until the topic screen opens, hence the null check.
        assertTrue(AppRunner.waitFor { main.findViewById<View>(R.id.content)?.isShown == true })
        val image = main.findViewById<ImageView>(R.id.image)
        assertTrue(AppRunner.waitFor { image.drawable != null }) // Glide loaded the post's picture
        assertEquals("Reading the reels", main.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("02.05.2024", main.findViewById<TextView>(R.id.date).text.toString())
        assertEquals("Three matching symbols pay the line.", main.findViewById<TextView>(R.id.content).text.toString().trim())
        main.findViewById<View>(R.id.button_back).performClick()
        // The screen is built anew and loads again, keeping the stored topics and their categories.
        assertTrue(AppRunner.waitFor { categories() == names })
        // filter keeps the list order and gives just Slot when the post's category is Slot.
        assertShows(*names.filter { it == "Slot" || it == category }.toTypedArray())
    }
}
