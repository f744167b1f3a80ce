/*
 * DiffUtil rules for flashcard sets: rows are matched by id alone and redrawn when equals reports
 * any difference.
 */
package com.mirovan.studyhub.ai.flashcards.ui

import androidx.recyclerview.widget.DiffUtil
import com.mirovan.studyhub.ai.flashcards.data.FlashcardSet

class FlashcardSetDiffCallback : DiffUtil.ItemCallback<FlashcardSet>() {
    override fun areItemsTheSame(oldItem: FlashcardSet, newItem: FlashcardSet) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: FlashcardSet, newItem: FlashcardSet) = oldItem == newItem
}
