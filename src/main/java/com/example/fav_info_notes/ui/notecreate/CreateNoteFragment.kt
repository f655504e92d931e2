/*
 * Screen for writing a new note. The save button reads both text fields into a Note stamped with
 * the current time and inserts it through the note DAO off the main thread. It then calls the same
 * FragmentClickListener that the back button uses, so back leaves without saving.
 */
package com.example.fav_info_notes.ui.notecreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.repository.DaoRepository
import app.ui.handlers.FragmentClickListener
import com.example.fav_info_notes.data.model.note.Note
import com.jokerinfogamer33.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Creates a note from a title and a content, dated now, then goes to destinationId.
 */
class CreateNoteFragment : Fragment() {

    @JvmField
    val destinationId = lazy { R.id.notesFragment }

    private val daoRepository: DaoRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_note, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One listener serves both buttons, so saving ends the same way as going back.
        val done = FragmentClickListener(this, 1)
        view.findViewById<View>(R.id.button_back).setOnClickListener(done)
        view.findViewById<View>(R.id.button_save_note).setOnClickListener {
            // Empty fields are saved as empty strings; nothing stops a blank note from being
            // stored.
            val note = Note(
                title = view.findViewById<EditText>(R.id.note_title).text.toString(),
                content = view.findViewById<EditText>(R.id.note_content).text.toString(),
                date = System.currentTimeMillis()
            )
            // Tied to the view lifecycle: if the view is destroyed before the insert returns, the
            // coroutine is cancelled and the click handler does not run.
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) { daoRepository.noteDao.insert(note) }
                // it is the save button; this line runs on the main thread only after the insert
                // has finished.
                done.onClick(it)
            }
        }
    }
}
