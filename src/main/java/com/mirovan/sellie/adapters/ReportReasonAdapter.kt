/*
 * Lists the reasons a user can pick when reporting, and highlights one of them as selected. Row
 * changes are found by DiffUtil through ReasonDiffCallback, which matches rows by id. The
 * selection is kept in the adapter as an id and is not part of the list items. Tapping a row only
 * calls onReasonClick, so the highlight moves only when setSelectedReason is called.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.models.ReportReason
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemReportReasonBinding

class ReportReasonAdapter(
    private val onReasonClick: (ReportReason) -> Unit
) : ListAdapter<ReportReason, ReportReasonAdapter.ReasonViewHolder>(ReasonDiffCallback()) {

    /**
     * The value -1 means nothing is selected. A reason whose id is -1 would therefore show as
     * selected from the start.
     */
    private var selectedReasonId: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = ItemReportReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rebinds only the rows whose id matches the old or the new selection. For example, going from
     * id 2 to id 5 rebinds the two rows with ids 2 and 5. Choosing the id that is already selected
     * rebinds that one row once.
     */
    fun setSelectedReason(reasonId: Int) {
        val oldSelectedId = selectedReasonId
        selectedReasonId = reasonId

        currentList.forEachIndexed { index, reason ->
            if (reason.id == oldSelectedId || reason.id == selectedReasonId) {
                notifyItemChanged(index)
            }
        }
    }

    inner class ReasonViewHolder(
        private val binding: ItemReportReasonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(reason: ReportReason) {
            // Changes only the first character to title case, so "spam" becomes "Spam". An empty
            // reason stays empty.
            binding.textReason.text =
                reason.reason.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

            // Handle selected state
            if (reason.id == selectedReasonId) {
                binding.cardReason.strokeColor =
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.primary_color
                    )
                binding.cardReason.strokeWidth = 3
                binding.textReason.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.primary_color
                    )
                )
            } else {
                // The unselected branch resets the stroke colour, stroke width and text colour, so
                // a reused row does not keep an old highlight.
                binding.cardReason.strokeColor =
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.light_gray
                    )
                binding.cardReason.strokeWidth = 1
                binding.textReason.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_primary
                    )
                )
            }

            binding.root.setOnClickListener {
                onReasonClick(reason)
            }
        }
    }

    /**
     * areContentsTheSame compares items with ReportReason's own equals. Because the selection is
     * not stored in the items, the diff never sees a change of selection, and setSelectedReason
     * has to notify those rows itself.
     */
    private class ReasonDiffCallback : DiffUtil.ItemCallback<ReportReason>() {
        override fun areItemsTheSame(oldItem: ReportReason, newItem: ReportReason): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ReportReason, newItem: ReportReason): Boolean {
            return oldItem == newItem
        }
    }
}
