package com.mirovan.studyhub.ai.quiz.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.quiz.data.Quiz
import com.mirovan.studyhub.ai.quiz.data.QuizDatabase
import com.mirovan.studyhub.ai.quiz.data.QuizRepository
import com.mirovan.studyhub.ai.quiz.data.QuizViewModel
import com.mirovan.studyhub.ai.quiz.data.QuizViewModelFactory
import com.mirovan.studyhub.databinding.ActivitySavedQuizzesBinding
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class SavedQuizzesActivity : EdgeToEdgeActivity() {

    private lateinit var binding: ActivitySavedQuizzesBinding
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var savedQuizAdapter: SavedQuizAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedQuizzesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Enable edge-to-edge
        enableEdgeToEdge()
        // Set up the Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarLayout.title = "Saved Quizzes"

        // Create the ViewModel properly using the Factory
        val quizDao = QuizDatabase.getDatabase(this).quizDao()
        val repository = QuizRepository(quizDao)
        val viewModelFactory = QuizViewModelFactory(repository)
        // ViewModelProvider keeps one QuizViewModel for this activity across configuration
        // changes. The factory is what passes the repository in.
        quizViewModel = ViewModelProvider(this, viewModelFactory)[QuizViewModel::class.java]

        setupRecyclerView()
        observeQuizzes()

        // Set up the FAB click listener to navigate to the generator
        binding.fab.setOnClickListener {
            val intent = Intent(this, QuizGeneratorActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setupRecyclerView() {
        savedQuizAdapter = SavedQuizAdapter(
            // This is the listener for clicking the main body of the list item
            onRetryClick = { quiz ->
                // Create an intent to start the practice screen
                val intent = Intent(this, QuizPracticeActivity::class.java)
                intent.putExtra("QUIZ_TITLE", quiz.title)
                intent.putExtra("QUIZ_QUESTIONS", quiz.content)
                startActivity(intent)
            },
            // This is the listener for clicking the delete button
            onDeleteClick = { quiz ->
                showDeleteConfirmationDialog(quiz)
            },
            onViewPdfClick = { quiz ->
                val pdfPath = quiz.pdfExportPath
                if (pdfPath != null) {
                    // Open the saved PDF
                    viewPdf(pdfPath)
                } else {
                    // This quiz has no saved PDF path
                    Toast.makeText(this, "PDF path not found for this quiz.", Toast.LENGTH_SHORT).show()
                }
            }
        )
        binding.rvSavedQuizzes.layoutManager = LinearLayoutManager(this)
        binding.rvSavedQuizzes.adapter = savedQuizAdapter
    }

    private fun observeQuizzes() {
        // Use lifecycleScope to launch a coroutine tied to the Activity's lifecycle
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older list as soon as a newer one arrives.
            // This coroutine runs until the activity is destroyed, not only while it is visible.
            quizViewModel.allQuizzes.collectLatest { quizzes ->
                if (quizzes.isEmpty()) {
                    // If there are no saved quizzes, show the empty view and hide the list
                    binding.tvNoQuizzes.visibility = View.VISIBLE
                    binding.rvSavedQuizzes.visibility = View.GONE
                } else {
                    // If there are quizzes, show the list and hide the empty view
                    binding.tvNoQuizzes.visibility = View.GONE
                    binding.rvSavedQuizzes.visibility = View.VISIBLE
                    // Submit the new list of quizzes to the adapter
                    savedQuizAdapter.submitList(quizzes)
                }
            }
        }
    }

    /**
     * The quiz is deleted only after the user confirms. Cancel passes a null listener, so it just
     * dismisses the dialog.
     */
    private fun showDeleteConfirmationDialog(quiz: Quiz) {
        MaterialAlertDialogBuilder(this)
            .setTitle("Delete Quiz")
            .setMessage("Are you sure you want to delete '${quiz.title}'?")
            .setNegativeButton("Cancel", null) // "Cancel" just closes the dialog
            .setPositiveButton("Delete") { _, _ ->
                // "Delete" calls the ViewModel to delete the item
                quizViewModel.deleteQuiz(quiz)
                Toast.makeText(this, "Quiz deleted", Toast.LENGTH_SHORT).show()
            }
            .show()
    }

    private fun viewPdf(filePath: String) {
        val file = File(filePath)
        // The stored path can outlive the file itself, so the file's existence is checked before a
        // URI is built.
        if (file.exists()) {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths set up for the "<package>.fileprovider" authority. That error, and
            // any failure to launch a viewer, lands in the catch below and shows a toast instead
            // of crashing.
            try {
                // Use FileProvider to get a secure, shareable URI
                val uri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", file)

                // Create an Intent to VIEW the PDF
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // A content URI gives no access by itself, so this read grant is what lets the
                // chosen viewer open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Grant permission to the app that will view the PDF

                // Launch the intent, but let the user choose the app.
                startActivity(Intent.createChooser(intent, "Open PDF with..."))

            } catch (e: Exception) {
                Toast.makeText(this, "Could not open PDF. Error: ${e.message}", Toast.LENGTH_LONG).show()
                e.printStackTrace() // Print the full error to Logcat for debugging
            }
        } else {
            Toast.makeText(this, "PDF file not found. It might have been moved or deleted.", Toast.LENGTH_LONG).show()
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        // Handle the toolbar's back arrow like a back press.
        onBackPressedDispatcher.onBackPressed()
        // Returning true tells the toolbar that the up action was handled.
        return true
    }
}
