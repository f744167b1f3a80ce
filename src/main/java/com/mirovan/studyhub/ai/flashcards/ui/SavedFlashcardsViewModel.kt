/*
 * Exposes every saved flashcard set as LiveData for SavedFlashcardsActivity. It builds its own
 * FlashcardRepository from the database DAOs in init, and the activity observes the resulting
 * list.
 */
package com.mirovan.studyhub.ai.flashcards.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.mirovan.studyhub.ai.flashcards.data.FlashCardDatabase
import com.mirovan.studyhub.ai.flashcards.data.FlashcardRepository
import com.mirovan.studyhub.ai.flashcards.data.FlashcardSet

class SavedFlashcardsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: FlashcardRepository
    val allFlashcardSets: LiveData<List<FlashcardSet>>

    init {
        val dao = FlashCardDatabase.getDatabase(application).flashcardDao()
        val setDao = FlashCardDatabase.getDatabase(application).flashcardSetDao()
        repository = FlashcardRepository(dao, setDao)


        // asLiveData collects the repository flow only while the LiveData has an active observer,
        // and it emits again whenever the stored sets change.
        allFlashcardSets = repository.getAllFlashcardSets().asLiveData()
    }

}
