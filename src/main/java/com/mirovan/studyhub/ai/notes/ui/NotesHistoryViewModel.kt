/*
 * Gives the history screen its data from the notes database DAO. The displayed list is driven by
 * searchQuery, and the class also offers lookup by id and deletion.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.mirovan.studyhub.ai.notes.data.NotesGeneratorDatabase
import com.mirovan.studyhub.ai.notes.data.NotesHistoryDao
import com.mirovan.studyhub.ai.notes.data.NotesHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotesHistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val notesHistoryDao: NotesHistoryDao =
        NotesGeneratorDatabase.getDatabase(application).notesHistoryDao()

    val searchQuery = MutableLiveData("")

    /**
     * switchMap drops the previous query's LiveData whenever the text changes. Text like bio is
     * sent to the DAO as %bio%, and null or empty text selects the full list.
     */
    val allNotesHistory: LiveData<List<NotesHistoryItem>> =
        searchQuery.switchMap { query ->
            if (query.isNullOrEmpty()) {
                notesHistoryDao.getAllNotesHistory()
            } else {
                notesHistoryDao.searchNotesHistory("%$query%")
            }
        }

    fun getHistoryItemById(id: Long): LiveData<NotesHistoryItem?> {
        return notesHistoryDao.getNotesHistoryById(id)
    }

    fun deleteHistoryItem(historyItem: NotesHistoryItem) {
        // The delete runs on the IO dispatcher so the database write stays off the main thread. It
        // is cancelled along with viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            notesHistoryDao.deleteNotesHistoryById(historyItem.id)
        }
    }
}
