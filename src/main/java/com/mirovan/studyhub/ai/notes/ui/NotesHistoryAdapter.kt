/*
 * Shows notes history entries as list rows. ListAdapter diffs each submitted list against the
 * previous one with HistoryDiffCallback and updates only the rows that changed. Each view holder
 * fills one row from an item and reports taps through the callback given to the adapter.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.ai.notes.data.NotesHistoryItem
import com.mirovan.studyhub.databinding.ItemNoteHistoryNewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotesHistoryAdapter(
    private val onItemClicked: (NotesHistoryItem) -> Unit
) : ListAdapter<NotesHistoryItem, NotesHistoryAdapter.HistoryViewHolder>(HistoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            ItemNoteHistoryNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows are matched by id, so an entry whose fields change but keeps its id is redrawn in
     * place. Contents are compared with ==.
     */
    private class HistoryDiffCallback : DiffUtil.ItemCallback<NotesHistoryItem>() {
        override fun areItemsTheSame(
            oldItem: NotesHistoryItem,
            newItem: NotesHistoryItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NotesHistoryItem,
            newItem: NotesHistoryItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    class HistoryViewHolder(
        private val binding: ItemNoteHistoryNewBinding,
        private val onItemClicked: (NotesHistoryItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has its own formatter, reused on every bind. It uses a 12-hour clock with an
         * AM/PM marker and month names in the device's default locale.
         */
        private val dateFormat =
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())

        fun bind(historyItem: NotesHistoryItem) {
            binding.tvNoteTitle.text = historyItem.notesTitle

            // Handle PDF file visibility
            if (historyItem.originalPdfName.isNullOrEmpty()) {
                binding.ivPdfIcon.visibility = View.GONE
                binding.tvPdfName.visibility = View.GONE
            } else {
                binding.ivPdfIcon.visibility = View.VISIBLE
                binding.tvPdfName.visibility = View.VISIBLE
                binding.tvPdfName.text = historyItem.originalPdfName
            }

            // generatedAt is passed to Date as milliseconds since the epoch.
            binding.tvDate.text =
                "Generated: ${dateFormat.format(Date(historyItem.generatedAt))}"

            // Fixed placeholder tags
            binding.chipComplexity.text = "SHORT"
            binding.chipTag1.text = "HISTORY"
            binding.chipTag2.text = "P1"

            // The listener is replaced on every bind so that it captures the item currently shown,
            // not the one from an earlier binding.
            itemView.setOnClickListener {
                onItemClicked(historyItem)
            }
        }
    }
}
