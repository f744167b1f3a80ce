/*
 * Turns a list of NoteItem into rows that show the question identifier above its notes, which are
 * rendered from markdown into styled text. ListAdapter compares each new list with the old one
 * through NotesDiffCallback. It matches rows by questionIdentifier and rebinds a row only when its
 * item no longer equals the old one.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.R
import com.mirovan.studyhub.ai.notes.data.NoteItem
import com.mirovan.studyhub.ai.notes.util.MarkdownFormatter

class NotesAdapter : ListAdapter<NoteItem, NotesAdapter.NotesViewHolder>(NotesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_note, parent, false)
        return NotesViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        val noteItem = getItem(position)
        holder.bind(noteItem)
    }

    /**
     * Looks up both TextViews once when the holder is created, so bind only sets their content.
     */
    class NotesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvQuestionIdentifier: TextView = itemView.findViewById(R.id.tvQuestionIdentifier)
        private val tvNotes: TextView = itemView.findViewById(R.id.tvNotes)

        /**
         * Called for every bind, including on recycled holders, so it overwrites both texts and
         * the movement method each time.
         */
        fun bind(noteItem: NoteItem) {
            tvQuestionIdentifier.text = noteItem.questionIdentifier
            
            // Use MarkdownFormatter to format the content
            val formattedText: Spanned = MarkdownFormatter.formatMarkdown(noteItem.notes)
            tvNotes.text = formattedText
            
            // Make links clickable
            tvNotes.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * DiffUtil uses these callbacks to work out which rows were inserted, removed, moved or
     * changed.
     */
    private class NotesDiffCallback : DiffUtil.ItemCallback<NoteItem>() {
        override fun areItemsTheSame(oldItem: NoteItem, newItem: NoteItem): Boolean {
            // Rows are matched by identifier alone, so two items with the same identifier count as
            // the same row.
            return oldItem.questionIdentifier == newItem.questionIdentifier
        }

        override fun areContentsTheSame(oldItem: NoteItem, newItem: NoteItem): Boolean {
            // Content equality depends on NoteItem's equals, and any difference it reports makes
            // the row rebind.
            return oldItem == newItem
        }
    }
}
