/*
 * Shows saved quizzes as a RecyclerView list, one row per Quiz. The adapter inflates each row
 * binding and passes it the three callbacks from its constructor. The holder fills in the title,
 * question count and date, and wires buttons that hand that row's Quiz back to those callbacks.
 * DiffCallback compares submitted lists by id, then by full equality, so only rows that changed
 * are rebound.
 */
package com.mirovan.studyhub.ai.quiz.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.ai.quiz.data.Quiz
import com.mirovan.studyhub.databinding.ItemSavedQuizBinding
import java.text.SimpleDateFormat
import java.util.Locale

class SavedQuizAdapter(
    private val onRetryClick: (Quiz) -> Unit,
    private val onDeleteClick: (Quiz) -> Unit,
    private val onViewPdfClick: (Quiz) -> Unit
) : ListAdapter<Quiz, SavedQuizAdapter.SavedQuizViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedQuizViewHolder {
        val binding = ItemSavedQuizBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SavedQuizViewHolder(binding, onRetryClick, onDeleteClick, onViewPdfClick)
    }

    override fun onBindViewHolder(holder: SavedQuizViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SavedQuizViewHolder(
        private val binding: ItemSavedQuizBinding,
        private val onRetryClick: (Quiz) -> Unit,
        private val onDeleteClick: (Quiz) -> Unit,
        private val onViewPdfClick: (Quiz) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused on every bind; it formats the month abbreviation,
         * day, year and 12-hour time with AM/PM in the device's default locale.
         */
        private val dateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault())

        fun bind(quiz: Quiz) {
            binding.tvQuizTitle.text = quiz.title
            // Questions count
            binding.tvQuizQuestionCount.text = "${quiz.questionsCount} questions"
            binding.tvQuizDate.text = dateFormat.format(quiz.createdAt)

            binding.btnRetryQuiz.setOnClickListener {
                onRetryClick(quiz)
            }

            binding.btnDeleteQuiz.setOnClickListener {
                onDeleteClick(quiz)
            }

            // Handle View PDF button visibility
            if (quiz.pdfExportPath.isNullOrBlank()) {
                // Hidden when the path is null, empty or only whitespace, so the button shows only
                // for quizzes that have an export path.
                binding.btnViewPdf.visibility = View.GONE
            } else {
                binding.btnViewPdf.visibility = View.VISIBLE
                binding.btnViewPdf.setOnClickListener {
                    onViewPdfClick(quiz)
                }
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<Quiz>() {
        override fun areItemsTheSame(oldItem: Quiz, newItem: Quiz): Boolean {
            // Rows are matched by id, so an edited quiz keeps its row position and is only
            // rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Quiz, newItem: Quiz): Boolean {
            // Any difference according to Quiz's equals causes the row to be rebound.
            return oldItem == newItem
        }
    }
}
