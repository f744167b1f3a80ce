/*
 * Single entry point for flashcard and set storage, passing each call on to FlashcardDao or
 * FlashcardSetDao. Most methods pass straight through. The two set-level methods combine both DAOs
 * in a fixed order: one creates a set and then its cards, and the other removes a set's cards and
 * then the set.
 */
package com.mirovan.studyhub.ai.flashcards.data

import kotlinx.coroutines.flow.Flow

class FlashcardRepository(
    private val flashcardDao: FlashcardDao,
    private val flashcardSetDao: FlashcardSetDao
) {
    // Flashcard operations
    suspend fun insertFlashcard(flashcard: Flashcard): Long {
        return flashcardDao.insertFlashcard(flashcard)
    }

    suspend fun insertFlashcards(flashcards: List<Flashcard>): List<Long> {
        return flashcardDao.insertFlashcards(flashcards)
    }

    suspend fun updateFlashcard(flashcard: Flashcard) {
        flashcardDao.updateFlashcard(flashcard)
    }

    suspend fun deleteFlashcard(flashcard: Flashcard) {
        flashcardDao.deleteFlashcard(flashcard)
    }

    fun getFlashcardsBySetId(setId: Long): Flow<List<Flashcard>> {
        return flashcardDao.getFlashcardsBySetId(setId)
    }

    suspend fun deleteFlashcardsBySetId(setId: Long) {
        flashcardDao.deleteFlashcardsBySetId(setId)
    }

    // Set operations
    suspend fun createFlashcardSet(
        name: String,
        description: String = "",
        flashcards: List<Flashcard> = emptyList()
    ): Long {
        // Create the set
        val flashcardSet = FlashcardSet(name = name, description = description)
        // The id returned for the new set becomes the owner of every card passed in.
        val setId = flashcardSetDao.insertFlashcardSet(flashcardSet)

        // Add flashcards if provided
        if (flashcards.isNotEmpty()) {
            // copy overrides whatever setId the caller put on each card; with a new set id of 7,
            // cards built with setId 0 are stored with setId 7. An empty list skips this insert
            // and leaves a set with no cards.
            val flashcardsWithSetId = flashcards.map { it.copy(setId = setId) }
            flashcardDao.insertFlashcards(flashcardsWithSetId)
        }

        return setId
    }

    suspend fun updateFlashcardSet(flashcardSet: FlashcardSet) {
        flashcardSetDao.updateFlashcardSet(flashcardSet)
    }

    /**
     * Both deletes are keyed by flashcardSet.id, with the cards removed before the set row.
     */
    suspend fun deleteFlashcardSet(flashcardSet: FlashcardSet) {
        // Delete all flashcards in the set first
        flashcardDao.deleteFlashcardsBySetId(flashcardSet.id)

        // Delete the set
        flashcardSetDao.deleteFlashcardSet(flashcardSet)
    }

    fun getAllFlashcardSets(): Flow<List<FlashcardSet>> {
        return flashcardSetDao.getAllFlashcardSets()
    }

    suspend fun getFlashcardSetById(setId: Long): FlashcardSet? {
        return flashcardSetDao.getFlashcardSetById(setId)
    }

    suspend fun insertFlashcardSet(flashcardSet: FlashcardSet): Long {
        return flashcardSetDao.insertFlashcardSet(flashcardSet)
    }
}
