package com.mirovan.studyhub.ai.flashcards.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.studyhub.ai.flashcards.data.FlashCardDatabase
import com.mirovan.studyhub.ai.flashcards.data.Flashcard
import com.mirovan.studyhub.ai.flashcards.data.FlashcardRepository
import kotlinx.coroutines.launch

/**
 * ViewModel that fetches flashcard data using the FlashcardRepository and manages the UI state.
 */
class FlashcardViewViewModel(application: Application) : AndroidViewModel(application) {

    // Dependencies
    private val repository: FlashcardRepository

    // 1. LiveData holding the list of flashcards for the current set
    private val _flashcards = MutableLiveData<List<Flashcard>>()
    val flashcards: LiveData<List<Flashcard>> = _flashcards

    // 2. LiveData to track the currently visible card index
    private val _currentCardIndex = MutableLiveData<Int>()
    val currentCardIndex: LiveData<Int> = _currentCardIndex

    // 3. LiveData for the name of the set
    private val _setName = MutableLiveData<String>()
    val setName: LiveData<String> = _setName

    init {
        // Initialize DAOs and the repository
        val flashcardDao = FlashCardDatabase.getDatabase(application).flashcardDao()
        val setDao = FlashCardDatabase.getDatabase(application).flashcardSetDao()
        repository = FlashcardRepository(flashcardDao, setDao)
    }

    /**
     * Launches a coroutine that collects the flashcards of a set from the database.
     *
     * @param setId The ID of the FlashcardSet to load.
     * @param name The name of the FlashcardSet; "Flashcards" is used when it is null.
     */
    fun loadFlashcardsById(setId: Long, name: String?) {
        _setName.value = name ?: "Flashcards"

        viewModelScope.launch {
            // The collection keeps running until the ViewModel is cleared. Every database change
            // replaces the list and resets the index to the first card, or to -1 when the set is
            // empty.
            repository.getFlashcardsBySetId(setId).collect { cardList ->
                _flashcards.value = cardList
                // Set the index to 0 only if there are cards to display
                _currentCardIndex.value = if (cardList.isNotEmpty()) 0 else -1
            }
        }
    }

    /**
     * Shows a list of cards that is not loaded from the database.
     */
    fun loadFlashcardsDirectly(cards: List<Flashcard>?, name: String?) {
        _setName.value = name ?: "Generated Flashcards"
        // A null list is shown as empty, which matches the -1 index set below.
        _flashcards.value = cards ?: emptyList()
        // Start from the first card, or -1 when there are no cards
        _currentCardIndex.value = if (!cards.isNullOrEmpty()) 0 else -1
    }

    /**
     * Moves the view index to the next card.
     */
    fun navigateToNextCard() {
        val currentList = _flashcards.value
        val currentIndex = _currentCardIndex.value

        // The index stops at the last card. With an empty list the index is -1 and size - 1 is
        // also -1, so it never moves.
        if (currentList != null && currentIndex != null && currentIndex < currentList.size - 1) {
            _currentCardIndex.value = currentIndex + 1
        }
    }

    /**
     * Moves the view index to the previous card.
     */
    fun navigateToPreviousCard() {
        val currentIndex = _currentCardIndex.value

        // The index stops at 0, and -1 (no cards) is never decremented.
        if (currentIndex != null && currentIndex > 0) {
            _currentCardIndex.value = currentIndex - 1
        }
    }
}
