/*
 * Shows generated PDF files as clickable rows in a RecyclerView, each with its name and
 * last-modified time. New lists come in through ListAdapter's submitList, and the diff callback
 * decides which rows to insert, move or rebind. The click lambda passed to the adapter is handed
 * to every view holder, which attaches it to the row's root view.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.ai.notes.data.GeneratedPdfFile
import com.mirovan.studyhub.databinding.ItemNoteHistoryNewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GeneratedPdfAdapter(
    private val onItemClicked: (GeneratedPdfFile) -> Unit
) : ListAdapter<GeneratedPdfFile, GeneratedPdfAdapter.PdfFileViewHolder>(PdfFileDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfFileViewHolder {
        val binding = ItemNoteHistoryNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PdfFileViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: PdfFileViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class PdfFileViewHolder(
        private val binding: ItemNoteHistoryNewBinding,
        private val onItemClicked: (GeneratedPdfFile) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val dateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())

        fun bind(file: GeneratedPdfFile) {
            // The same file name fills both the title view and the PDF name view.
            binding.tvNoteTitle.text = file.name
            binding.tvPdfName.text = file.name
            // lastModified is passed to Date, which reads it as epoch milliseconds.
            binding.tvDate.text = "Saved: ${dateFormat.format(Date(file.lastModified))}"

            // Hide the chips for a PDF file
            binding.chipGroup.visibility = View.GONE

            // The listener is set again on every bind, so a recycled row reports the file it now
            // shows.
            binding.root.setOnClickListener {
                onItemClicked(file)
            }
        }
    }

    private class PdfFileDiffCallback : DiffUtil.ItemCallback<GeneratedPdfFile>() {
        override fun areItemsTheSame(oldItem: GeneratedPdfFile, newItem: GeneratedPdfFile): Boolean {
            // A row keeps its identity while its uri stays the same.
            return oldItem.uri == newItem.uri
        }

        override fun areContentsTheSame(oldItem: GeneratedPdfFile, newItem: GeneratedPdfFile): Boolean {
            // Relies on GeneratedPdfFile's equals, and any difference makes the row rebind.
            return oldItem == newItem
        }
    }
}
