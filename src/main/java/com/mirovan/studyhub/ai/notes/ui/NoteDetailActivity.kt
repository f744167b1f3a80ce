/*
 * Shows one saved notes history entry: the id arrives as an intent extra, the entry is observed
 * through NotesHistoryViewModel, and each emission fills the header views and hands the note list
 * to NotesAdapter. The RecyclerView and adapter are set up before observing starts, so the first
 * emission already has a list to fill. A missing id skips observing and shows an error title
 * instead. The toolbar's up arrow goes back through the back-press dispatcher.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.notes.data.NotesHistoryItem
import com.mirovan.studyhub.databinding.ActivityNoteDetailBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteDetailActivity : EdgeToEdgeActivity() {

    private lateinit var binding: ActivityNoteDetailBinding
    private lateinit var notesAdapter: NotesAdapter
    private lateinit var viewModel: NotesHistoryViewModel
    /**
     * Formats with a two-digit day, short month name and a 12-hour clock with an AM/PM marker, all
     * in the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())

    companion object {
        // Callers must put this extra as a Long, because it is read with getLongExtra and any
        // other type falls back to the default.
        const val EXTRA_HISTORY_ITEM_ID = "extra_history_item_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoteDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Use the toolbar from include
        setSupportActionBar(binding.toolbarDetail.toolbarToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        notesAdapter = NotesAdapter()
        binding.rvNoteDetails.apply {
            layoutManager = LinearLayoutManager(this@NoteDetailActivity)
            adapter = notesAdapter
        }

        viewModel = ViewModelProvider(this)[NotesHistoryViewModel::class.java]
        
        // When the extra is absent, the -1 default comes back and is taken as "not found".
        val historyItemId = intent.getLongExtra(EXTRA_HISTORY_ITEM_ID, -1L)
        if (historyItemId != -1L) {
            // The observer is tied to this activity's lifecycle and runs again whenever the entry
            // changes. A null emission is skipped, which leaves whatever was last shown on screen.
            viewModel.getHistoryItemById(historyItemId).observe(this) { historyItem ->
                historyItem?.let { displayHistoryItemDetails(it) }
            }
        } else {
            binding.tvDetailTitle.text = "Error: Note not found."
        }
    }

    private fun displayHistoryItemDetails(historyItem: NotesHistoryItem) {
        supportActionBar?.title = "Note Details"
        
        binding.tvDetailTitle.text = historyItem.notesTitle
        
        // A null or empty name hides the line completely instead of showing a bare "Source: "
        // label.
        if (historyItem.originalPdfName.isNullOrEmpty()) {
            binding.tvDetailPdfName.visibility = View.GONE
        } else {
            binding.tvDetailPdfName.visibility = View.VISIBLE
            binding.tvDetailPdfName.text = "Source: ${historyItem.originalPdfName}"
        }
        
        // Date(Long) reads generatedAt as milliseconds since the epoch.
        binding.tvDetailDate.text = "Generated: ${dateFormat.format(Date(historyItem.generatedAt))}"
        
        // NotesAdapter diffs this list against the one already shown, so only changed rows are
        // rebound.
        notesAdapter.submitList(historyItem.notesList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id of the toolbar's up arrow, which was enabled in onCreate.
        if (item.itemId == android.R.id.home) { 
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
