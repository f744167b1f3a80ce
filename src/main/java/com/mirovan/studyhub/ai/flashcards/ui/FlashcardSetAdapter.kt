package com.mirovan.studyhub.ai.flashcards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.R
import com.mirovan.studyhub.ai.flashcards.data.FlashcardRepository
import com.mirovan.studyhub.ai.flashcards.data.FlashcardSet
import com.mirovan.studyhub.databinding.ItemFlashcardSetBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * A ListAdapter for displaying Flashcard sets in a RecyclerView.
 *
 * @param repository The repository instance used to query the card counts asynchronously.
 * @param onItemClicked Lambda function to handle interaction when a flashcard set is clicked.
 */
class FlashcardSetAdapter(
    private val repository: FlashcardRepository,
    private val onItemClicked: (FlashcardSet) -> Unit
) : ListAdapter<FlashcardSet, FlashcardSetAdapter.FlashcardSetViewHolder>(FlashcardSetDiffCallback()) {

    /**
     * Creates a new [FlashcardSetViewHolder] by inflating the item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlashcardSetViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; attaching here
        // would add it to the parent twice.
        val binding = ItemFlashcardSetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FlashcardSetViewHolder(binding, repository, onItemClicked)
    }

    /**
     * Binds the data from [FlashcardSet] at the given position to the view holder.
     */
    override fun onBindViewHolder(holder: FlashcardSetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * ViewHolder for displaying a single flashcard set item.
     *
     * @param binding ViewBinding for item_flashcard_set.xml.
     * @param repository Used to fetch flashcard counts for each set.
     * @param onItemClicked Click callback to trigger navigation or actions.
     */
    class FlashcardSetViewHolder(
        private val binding: ItemFlashcardSetBinding,
        private val repository: FlashcardRepository,
        private val onItemClicked: (FlashcardSet) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var countJob: Job? = null

        /**
         * Binds the [FlashcardSet] data to the UI and sets up the click listener.
         */
        fun bind(flashcardSet: FlashcardSet) {
            binding.textSetName.text = flashcardSet.name
            // A blank description, including one of only spaces, shows placeholder text instead.
            binding.textSetDescription.text = flashcardSet.description.ifBlank { "No description" }

            // The listener is set again on every bind, so a recycled holder reports the set it is
            // bound to now, not an earlier one.
            binding.root.setOnClickListener {
                onItemClicked(flashcardSet)
            }

            // Load the flashcard count on the IO dispatcher, then show it on the main thread
            countJob?.cancel()
            val scope = CoroutineScope(Dispatchers.IO)
            countJob = scope.launch {
                // Only the first emission of the flow is read. If the flow ends without emitting,
                // the count shown is 0.
                val count = repository.getFlashcardsBySetId(flashcardSet.id).firstOrNull()?.size ?: 0
                // View properties may only be changed on the main thread, so the text is set after
                // switching back from IO.
                withContext(Dispatchers.Main) {
                    // The count picks the plural form and also fills the format argument, so 1
                    // uses the singular string and 0 or 5 use the plural.
                    binding.textCardCount.text = itemView.context.resources.getQuantityString(
                        R.plurals.number_of_cards, count, count
                    )
                }
            }
        }
    }
}
