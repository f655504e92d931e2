/*
 * Drives the notes screens inside the full app. Each test opens my notes, then creates, searches
 * or edits notes through the real views. The current screen is found as the nav host's primary
 * navigation fragment. The helpers read main, which openNotes sets, so openNotes must run first in
 * every test.
 */
package com.example.fav_info_notes.ui.notes

import android.view.View
import android.widget.EditText
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.fav_info_notes.ui.home.HomeFragment
import com.example.fav_info_notes.ui.main.MainActivity
import com.example.fav_info_notes.ui.notesome.SomeNoteFragment
import com.jokerinfogamer33.R
import common.DateFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRunner
import testing.AppRunner.Companion.shownTexts
import testing.AppRunner.Companion.waitFor

/** The notes list, create note and note detail as a user runs them from the bottom navigation's "my notes". */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var app: AppRunner
    private lateinit var main: MainActivity
    /**
     * Formatted with the same DateFormatter the screens use, so a note saved during the test shows
     * exactly this text.
     */
    private val today = DateFormatter.format(System.currentTimeMillis())

    @After
    fun stop() = app.stop()

    private fun click(id: Int) = main.findViewById<View>(id).performClick()
    private fun shown(text: String) = waitFor { shownTexts(main).contains(text) }
    /**
     * The nav host's child fragment manager marks the shown destination as primary. The result is
     * null while no destination is set.
     */
    private fun screen(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment
    /**
     * childCount counts the row views attached to the RecyclerView, so it reflects the rows laid
     * out, not the adapter's count.
     */
    private fun listed() = main.findViewById<RecyclerView>(R.id.notes_list).childCount
    /**
     * Clicks button_item in the first attached row; this throws when the list has no rows.
     */
    private fun openFirst() = main.findViewById<RecyclerView>(R.id.notes_list).getChildAt(0)
        .findViewById<View>(R.id.button_item).performClick()

    private fun openNotes() {
        app = AppRunner(folder.root)
        main = app.start()
        click(R.id.my_notes)
        assertTrue(waitFor { screen() is NotesFragment })
    }

    private fun create(title: String, content: String) {
        click(R.id.button_add)
        assertTrue(waitFor { screen() is com.example.fav_info_notes.ui.notecreate.CreateNoteFragment })
        main.findViewById<EditText>(R.id.note_title).setText(title)
        main.findViewById<EditText>(R.id.note_content).setText(content)
        click(R.id.button_save_note)
        // Saving returns to the list, and waiting for the title proves the note was stored and
        // listed.
        assertTrue(waitFor { screen() is NotesFragment } && shown(title))
    }

    private fun search(query: String) = main.findViewById<SearchView>(R.id.search_view).setQuery(query, false)

    @Test
    fun emptyThenTwoCreatedNotesListWithDates() {
        openNotes()
        // An empty store shows the empty-state text.
        assertTrue(shown("No notes yet"))
        create("Shopping", "milk and bread")
        create("Ideas", "a garden shed")
        val texts = shownTexts(main)
        assertTrue(texts.containsAll(listOf("Shopping", "milk and bread", "Ideas", "a garden shed")))
        // Each of the two notes shows today's date, so that text appears exactly twice.
        assertEquals(2, texts.count { it == today })
        assertFalse(texts.contains("No notes yet"))
        // Back leaves the notes; the saved create form is not on the back stack any more.
        main.onBackPressed()
        assertTrue(waitFor { screen() is HomeFragment })
    }

    @Test
    fun searchMatchesTitleOrContentElseNoNotes() {
        openNotes()
        create("Shopping", "milk and bread")
        create("Ideas", "a garden shed")
        click(R.id.button_search)
        search("shop")
        // The lowercase "shop" finds "Shopping", so the match ignores case.
        assertTrue(waitFor { listed() == 1 } && shown("Shopping"))
        search("garden")
        // "garden" occurs only in the content of "Ideas", which shows that content is searched
        // too.
        assertTrue(waitFor { listed() == 1 } && shown("Ideas"))
        search("piano")
        // With no hit the list is empty and shows "No notes", a different text from the "No notes
        // yet" of an empty store.
        assertTrue(waitFor { listed() == 0 } && shown("No notes"))
    }

    @Test
    fun openEditSaveShowsNewContentInDetailListAndReopenedNote() {
        openNotes()
        create("Shopping", "milk and bread")
        openFirst()
        assertTrue(shown("milk and bread"))
        assertTrue(shownTexts(main).containsAll(listOf("Shopping", today)))
        // Kept so it can be compared with the view model that a later reopen gets.
        val firstModel = (screen() as SomeNoteFragment).noteViewModel
        click(R.id.button_edit)
        main.findViewById<EditText>(R.id.note_edit_content).setText("milk, bread and eggs")
        click(R.id.button_save_note)
        assertTrue(shown("milk, bread and eggs"))
        // Back from the detail returns to the list, which must already show the edited content.
        click(R.id.button_back)
        assertTrue(waitFor { screen() is NotesFragment } && shown("milk, bread and eggs"))
        openFirst()
        assertTrue(waitFor { screen() is SomeNoteFragment } && shown("milk, bread and eggs"))
        // The reopened note gets a new view model, so the edited text it shows was read back from
        // what was saved.
        assertNotSame(firstModel, (screen() as SomeNoteFragment).noteViewModel)
    }
}
