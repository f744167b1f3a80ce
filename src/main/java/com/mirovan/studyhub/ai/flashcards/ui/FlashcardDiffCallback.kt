/*
 * Identity needs both id and term to match, so a card whose term changes is treated as removed and
 * re-added rather than updated in place.
 */
package com.mirovan.studyhub.ai.flashcards.ui

import androidx.recyclerview.widget.DiffUtil
import com.mirovan.studyhub.ai.flashcards.data.Flashcard

class FlashcardDiffCallback : DiffUtil.ItemCallback<Flashcard>() {
    override fun areItemsTheSame(oldItem: Flashcard, newItem: Flashcard) =
        oldItem.id == newItem.id && oldItem.term == newItem.term
    override fun areContentsTheSame(oldItem: Flashcard, newItem: Flashcard) = oldItem == newItem
}
