/*
 * Room row for one term and definition card, linked to its FlashcardSet by setId. Deleting the set
 * cascades to its cards. Parcelable, so a card can be passed between Android components.
 */
package com.mirovan.studyhub.ai.flashcards.data

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "flashcards",
    foreignKeys = [
        ForeignKey(
            entity = FlashcardSet::class,
            parentColumns = ["id"],
            childColumns = ["setId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class Flashcard(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val term: String,
    val definition: String,
    val setId: Long,
    val createdAt: Long = System.currentTimeMillis()
) : Parcelable
