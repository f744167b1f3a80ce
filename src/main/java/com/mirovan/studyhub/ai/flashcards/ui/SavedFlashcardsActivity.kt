/*
 * Lists the saved flashcard sets, opens a tapped set in FlashcardViewActivity and deletes a swiped
 * set while offering UNDO in a snackbar. The list comes from SavedFlashcardsViewModel's LiveData,
 * and each emission refreshes the adapter and toggles the empty state. Deleting and restoring go
 * through the activity's own FlashcardRepository, built on the same database DAOs as the view
 * model's, so those writes flow back to the list through the observed LiveData.
 */
package com.mirovan.studyhub.ai.flashcards.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.flashcards.data.FlashCardDatabase
import com.mirovan.studyhub.ai.flashcards.data.FlashcardRepository
import com.mirovan.studyhub.ai.flashcards.data.FlashcardSet
import com.mirovan.studyhub.databinding.ActivitySavedFlashcardsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class SavedFlashcardsActivity : EdgeToEdgeActivity() {

    /**
     * Must be assigned before setupRecyclerView runs, because the adapter and the swipe callback
     * both read it; as a lateinit, an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var repository: FlashcardRepository
    private lateinit var viewModel: SavedFlashcardsViewModel
    private lateinit var binding: ActivitySavedFlashcardsBinding
    private lateinit var adapter: FlashcardSetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedFlashcardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        setupSystemBarInsets()

        val dao = FlashCardDatabase.getDatabase(application).flashcardDao()
        val setDao = FlashCardDatabase.getDatabase(application).flashcardSetDao()
        repository = FlashcardRepository(dao, setDao)

        // Scoped to this activity through ViewModelProvider, so the same instance and its LiveData
        // survive configuration changes such as rotation.
        viewModel = ViewModelProvider(this).get(SavedFlashcardsViewModel::class.java)

        setupToolbar()
        // Must run before observeViewModel, because the observer calls submitList on the lateinit
        // adapter.
        setupRecyclerView()
        observeViewModel()
        setupClickListeners()
    }

    private fun setupToolbar() {
        binding.imageArrowBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        adapter = FlashcardSetAdapter(repository) { flashcardSet ->
            val intent = Intent(this, FlashcardViewActivity::class.java)
            // The id and name are passed as extras under these string keys, so the opened screen
            // must read the same keys.
            intent.putExtra("extra_set_id", flashcardSet.id)
            intent.putExtra("extra_set_name", flashcardSet.name)
            startActivity(intent)
        }

        binding.recyclerSavedFlashcardSets.layoutManager = LinearLayoutManager(this)
        binding.recyclerSavedFlashcardSets.adapter = adapter

        val itemTouchHelperCallback =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Returning false means rows are never reordered.
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val position = viewHolder.adapterPosition
                    // The set is read from the adapter before deleting and kept in this closure,
                    // and its cards are read before they are deleted with it, so UNDO can
                    // re-insert those same objects.
                    val flashcardSetToDelete = adapter.currentList[position]
                    // The async block starts at once on the IO dispatcher. first() takes a single
                    // emission of the set's cards, and only then is the set deleted. The Deferred
                    // keeps those cards for UNDO.
                    val deletedCards = CoroutineScope(Dispatchers.IO).async {
                        repository.getFlashcardsBySetId(flashcardSetToDelete.id).first()
                            .also { repository.deleteFlashcardSet(flashcardSetToDelete) }
                    }

                    // The deletion is already running when the snackbar shows, so dismissing it
                    // without UNDO leaves the set deleted.
                    Snackbar.make(binding.root, "Flashcard set deleted", Snackbar.LENGTH_LONG)
                        .setAction("UNDO") {
                            CoroutineScope(Dispatchers.IO).launch {
                                // Awaiting here makes UNDO wait until the read-and-delete has
                                // finished, so the re-inserted set is never removed again by a
                                // delete that had not yet run.
                                val cards = deletedCards.await()
                                // The set goes back before its cards, which are looked up by its
                                // id.
                                repository.insertFlashcardSet(flashcardSetToDelete)
                                repository.insertFlashcards(cards)
                            }
                        }.show()
                }
            }
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerSavedFlashcardSets)
    }

    private fun observeViewModel() {
        viewModel.allFlashcardSets.observe(this) { flashcardSets ->
            // An empty list is submitted too, so the row of a last set swiped away leaves the list
            // (and its swipe offset with it) and an undone set comes back as a new row.
            adapter.submitList(flashcardSets)
            // isNullOrEmpty also covers a null list value and shows the empty state for it.
            if (flashcardSets.isNullOrEmpty()) {
                binding.recyclerSavedFlashcardSets.visibility = View.GONE
                binding.emptyStateLayout.visibility = View.VISIBLE
            } else {
                binding.recyclerSavedFlashcardSets.visibility = View.VISIBLE
                binding.emptyStateLayout.visibility = View.GONE
            }
        }
    }

    private fun setupClickListeners() {
        binding.btnCreateNewFlashcards.setOnClickListener {
            val intent = Intent(this, FlashcardFactoryActivity::class.java)
            startActivity(intent)
            // This screen finishes, so pressing back from the factory does not return here.
            finish()
        }
    }

    private fun setupSystemBarInsets() {
        val headerLayout = binding.headerLayout
        // The original paddings are captured once, so every inset pass adds to them and never to
        // an earlier result. For example, a top padding of 16 with a 24 status-bar inset gives 40
        // on each pass, not 64 on the second.
        val initialPaddingTop = headerLayout.paddingTop
        val initialPaddingBottom = headerLayout.paddingBottom
        val initialPaddingStart = headerLayout.paddingStart
        val initialPaddingEnd = headerLayout.paddingEnd

        ViewCompat.setOnApplyWindowInsetsListener(headerLayout) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.updatePadding(
                top = initialPaddingTop + statusBarInsets.top,
                bottom = initialPaddingBottom,
                left = initialPaddingStart,
                right = initialPaddingEnd
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        updateSystemBarIconsColor(R.color.colorBlack)
    }
}
