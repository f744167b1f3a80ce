/*
 * Shows the saved notes history as a searchable list and opens a detail screen when an entry is
 * tapped. onCreate builds the view model before setupRecyclerView, observeViewModel and
 * setupSearch, because the observer and the text watcher both use it. The adapter must exist
 * before observing, since the observer submits lists to it. Typed text goes into searchQuery, the
 * view model turns it into a new query, and the results come back through allNotesHistory to
 * either the list or the empty message.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.databinding.ActivityNotesHistoryBinding

class NotesHistoryActivity : EdgeToEdgeActivity() {

    private lateinit var binding: ActivityNotesHistoryBinding
    private lateinit var viewModel: NotesHistoryViewModel
    private lateinit var notesHistoryAdapter: NotesHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarHistory.toolbarToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The provider is scoped to this activity, so the same view model and its search state
        // survive configuration changes.
        viewModel = ViewModelProvider(this)[NotesHistoryViewModel::class.java]

        setupRecyclerView()
        observeViewModel()
        setupSearch()
    }

    private fun setupRecyclerView() {
        notesHistoryAdapter = NotesHistoryAdapter { historyItem ->
            val intent = Intent(this, NoteDetailActivity::class.java)
            // Only the entry's id is passed, so the detail screen must read it back under this
            // same key.
            intent.putExtra("extra_history_item_id", historyItem.id)
            startActivity(intent)
        }
        binding.rvNotesHistory.apply {
            layoutManager = LinearLayoutManager(this@NotesHistoryActivity)
            adapter = notesHistoryAdapter
        }
    }

    private fun observeViewModel() {
        viewModel.allNotesHistory.observe(this) { historyList ->
            if (historyList.isNullOrEmpty()) {
                binding.rvNotesHistory.visibility = View.GONE
                binding.tvEmptyHistory.visibility = View.VISIBLE
            } else {
                binding.rvNotesHistory.visibility = View.VISIBLE
                binding.tvEmptyHistory.visibility = View.GONE
                notesHistoryAdapter.submitList(historyList)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar up arrow through the back dispatcher so it acts like a back press.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupSearch() {
        val searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit pushes the whole current text, and clearing the box brings back the
                // unfiltered list.
                viewModel.searchQuery.value = s.toString()
            }
        }
        binding.etSearch.addTextChangedListener(searchWatcher)
    }
}
