/*
 * Shows a searchable, paged list of universities and hands the user's pick back to the calling
 * activity as result extras. onCreate inflates the layout, then wires the toolbar, clear button
 * and search box, then the list with a scroll listener that asks the view model for more rows near
 * the end, then collects the view model's UI state to switch between spinner, list and empty view.
 * Error text from that state goes through sanitizeNetworkMessage, which pulls a message out of a
 * JSON body or strips HTML, maps it to a user-facing sentence and shows it in a Snackbar. Picking
 * a row or clearing sets RESULT_OK and finishes.
 */
package com.mirovan.sellie.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.adapters.UniversityAdapter
import com.mirovan.sellie.models.University
import com.mirovan.sellie.viewmodels.UniversityPickerViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityUniversityPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * With Hilt's annotation argument, the generated Hilt_UniversityPickerActivity takes BaseActivity
 * as its superclass, so this class extends the generated one.
 */
@AndroidEntryPoint(BaseActivity::class)
class UniversityPickerActivity : Hilt_UniversityPickerActivity() {
    
    private lateinit var binding: ActivityUniversityPickerBinding
    private val viewModel: UniversityPickerViewModel by viewModels()
    private lateinit var universityAdapter: UniversityAdapter
    
    companion object {
        const val EXTRA_SELECTED_UNIVERSITY_ID = "selected_university_id"
        const val EXTRA_SELECTED_UNIVERSITY_NAME = "selected_university_name"
        const val EXTRA_ALLOW_CLEAR = "allow_clear"
        
        /**
         * Launches for a result, so the caller reads the two result extras in onActivityResult
         * under the given request code; allowClear defaults to true, the same default onCreate
         * uses when the extra is missing.
         */
        fun start(activity: Activity, allowClear: Boolean = true, requestCode: Int = 100) {
            val intent = Intent(activity, UniversityPickerActivity::class.java)
            intent.putExtra(EXTRA_ALLOW_CLEAR, allowClear)
            activity.startActivityForResult(intent, requestCode)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUniversityPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Content draws behind the system bars, so the layout itself has to handle the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        
        val allowClear = intent.getBooleanExtra(EXTRA_ALLOW_CLEAR, true)
        setupUI(allowClear)
        setupRecyclerView()
        setupObservers()
    }
    
    private fun setupUI(allowClear: Boolean) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.select_university)
        
        // Show/hide clear button
        if (allowClear) {
            binding.buttonClear.visibility = View.VISIBLE
            binding.buttonClear.setOnClickListener {
                // Clearing returns id -1 with an empty name; callers must read -1 as "no
                // university" rather than as a real id.
                viewModel.clearSelection()
                val resultIntent = Intent()
                resultIntent.putExtra(EXTRA_SELECTED_UNIVERSITY_ID, -1)
                resultIntent.putExtra(EXTRA_SELECTED_UNIVERSITY_NAME, "")
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        } else {
            binding.buttonClear.visibility = View.GONE
        }
        
        // Setup search
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Only a submitted query reaches the view model; typing alone does not search.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { viewModel.onSearchQueryChanged(it) }
                binding.searchView.clearFocus()
                hideKeyboard()
                return true
            }
            
            override fun onQueryTextChange(newText: String?): Boolean {
                // Emptying the box resets the list with an empty query without waiting for a
                // submit.
                if (newText.isNullOrEmpty()) {
                    viewModel.onSearchQueryChanged("")
                }
                return true
            }
        })
    }
    
    private fun setupRecyclerView() {
        universityAdapter = UniversityAdapter { university ->
            selectUniversity(university)
        }
        
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@UniversityPickerActivity)
            adapter = universityAdapter
            
            // Add scroll listener for pagination
            addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    
                    // Loads more once the last visible row is within five of the end; e.g. 10
                    // visible rows, first visible at 35, 50 total gives 45 >= 45. It fires on
                    // every scroll event inside that zone, upward too, so loadMore can be called
                    // many times while one page is still loading.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    
                    if (visibleItemCount + pastVisibleItems >= totalItemCount - 5) {
                        // findFirstVisibleItemPosition is -1 when nothing is laid out; with an
                        // empty list 0 + -1 >= -5 holds, so this check alone stops a load on an
                        // empty list.
                        if (pastVisibleItems >= 0) {
                            viewModel.loadMore()
                        }
                    }
                }
            })
        }
    }
    
    private fun setupObservers() {
        // lifecycleScope keeps collecting until the activity is destroyed, so views also update
        // while it is stopped.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                // Show/hide loading
                binding.progressBar.visibility = if (state.isLoading && state.universities.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                
                // Update empty view visibility
                if (state.universities.isNotEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    universityAdapter.submitList(state.universities)
                } else if (!state.isLoading) {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
                
                // Show error message
                state.error?.let { error ->
                    Snackbar.make(binding.root, sanitizeNetworkMessage(error), Snackbar.LENGTH_LONG).show()
                    // Tells the view model to drop the error; if each later emission kept carrying
                    // it, the Snackbar would show again.
                    viewModel.clearError()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.selectedUniversity.collect {
            }
        }
    }

    private fun sanitizeNetworkMessage(raw: String?): String {
        // Tries a JSON API message first; otherwise it strips tags, decodes four entities and
        // collapses whitespace, so "<p>Failed  to fetch</p>" becomes "Failed to fetch" and maps to
        // the universities message.
        if (raw.isNullOrBlank()) return "Something went wrong. Please try again."

        val input = raw.trim()
        val apiMessage = extractApiMessage(input)
        if (apiMessage != null) {
            return mapFriendlyMessage(apiMessage)
        }

        val withoutHtml = input
            .replace(Regex("<[^>]*>"), " ")
            .replace("&quot;", "\"")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")

        val withoutWhitespaceNoise = withoutHtml
            .replace(Regex("\\s+"), " ")
            .trim()

        return mapFriendlyMessage(withoutWhitespaceNoise)
    }

    private fun mapFriendlyMessage(message: String): String {
        val lower = message.lowercase()

        // Branches are tested in order and the first match wins. Status codes are plain substring
        // checks, so "HTTP 401 Unauthorized" gives the session text, but any text containing
        // "500", such as "5000 rows", is reported as a server error.
        return when {
            "unable to resolve host" in lower ||
                "failed to connect" in lower ||
                "connection refused" in lower ||
                "network is unreachable" in lower ||
                "no address associated with hostname" in lower ||
                "no internet" in lower ->
                "No internet connection. Check your network and try again."
            "timeout" in lower ||
                "timed out" in lower ||
                "sockettimeoutexception" in lower ->
                "The request took too long. Please try again."
            "401" in lower ||
                "unauthorized" in lower ->
                "Your session expired. Please sign in again."
            "403" in lower ||
                "forbidden" in lower ->
                "You do not have permission to perform this action."
            "404" in lower ||
                "not found" in lower ->
                "Requested data was not found."
            "409" in lower ||
                "already exists" in lower ||
                "duplicate" in lower ->
                "This record already exists."
            "422" in lower ||
                "validation" in lower ->
                "Some submitted data is invalid. Please review and try again."
            "500" in lower ||
                "sqlstate" in lower ||
                "server error" in lower ||
                "syntax error" in lower ->
                "Server error. Please try again later."
            "data truncated for column" in lower ->
                "Some submitted data is not accepted by the server."
            "failed to fetch universities" in lower ||
                "failed to fetch" in lower ->
                "Unable to load universities right now. Please try again."
            else -> {
                // Cuts at the first package name or " at " to drop exception class names and stack
                // frames; "Bad request java.io.IOException" becomes "Bad request". A message that
                // starts with one of them trims to blank and gets the generic text.
                val trimmed = message
                    .substringBefore("java.")
                    .substringBefore("retrofit2.")
                    .substringBefore("okhttp3.")
                    .substringBefore("org.json.")
                    .substringBefore(" at ")
                    .trim()
                if (trimmed.isBlank()) "Something went wrong. Please try again." else trimmed
            }
        }
    }

    private fun extractApiMessage(raw: String): String? {
        return try {
            val trimmed = raw.trim()
            // Plain or HTML text returns null here and falls through to tag stripping; a body
            // starting with "[" is not a JSON object, so the constructor throws and the catch also
            // returns null.
            if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) {
                return null
            }
            val json = JSONObject(trimmed)
            // Priority is the first element's "msg" under EBOOK_APP, then a top-level "message",
            // then a top-level "msg"; optString gives an empty string for a missing key, which the
            // blank checks skip.
            if (json.has("EBOOK_APP")) {
                val arr = json.optJSONArray("EBOOK_APP")
                val first = arr?.optJSONObject(0)
                val msg = first?.optString("msg")?.trim()
                if (!msg.isNullOrBlank()) return msg
            }
            val messageField = json.optString("message").trim()
            if (messageField.isNotBlank()) return messageField
            val msgField = json.optString("msg").trim()
            if (msgField.isNotBlank()) return msgField
            null
        } catch (_: Exception) {
            null
        }
    }
    
    private fun selectUniversity(university: University) {
        // The view model is told before the result is set, then the id and name go back to the
        // caller.
        viewModel.selectUniversity(university)
        
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_SELECTED_UNIVERSITY_ID, university.id)
        resultIntent.putExtra(EXTRA_SELECTED_UNIVERSITY_NAME, university.name)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
    
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // With no focused view there is no window token to hide from, so nothing happens.
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
    
    override fun onSupportNavigateUp(): Boolean {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED and keeps its
        // current choice.
        finish()
        return true
    }
}
