/*
 * Shows Conversation rows in a RecyclerView and keeps a set of selected conversation ids beside
 * the list. The ListAdapter diff callback handles list updates. Every selection change redraws all
 * rows with notifyDataSetChanged. Each bind hands the holder the row's selected flag, and the
 * holder fills the texts, tints the card and forwards taps to the adapter's three callbacks.
 */
package com.mirovan.studyhub.ai.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.R
import com.mirovan.studyhub.ai.chat.data.Conversation
import java.text.SimpleDateFormat
import java.util.Locale

class ConversationAdapter(
    private val onItemClick: (Conversation) -> Unit,
    private val onDeleteClick: (Conversation) -> Unit,
    private val onItemLongClick: (Conversation) -> Unit
) : ListAdapter<Conversation, ConversationAdapter.ConversationViewHolder>(ConversationDiffCallback()) {
    /**
     * Stores ids rather than objects, so a selection still matches after the list is resubmitted
     * with new Conversation instances that keep the same ids.
     */
    private val selectedItems = mutableSetOf<Long>()

    fun setSelectedItems(ids: Set<Long>) {
        selectedItems.clear()
        selectedItems.addAll(ids)
        notifyDataSetChanged()
    }


    /**
     * Flips one row: if id 5 is already selected it is removed, otherwise it is added.
     */
    fun toggleSelection(conversation: Conversation) {
        if (selectedItems.contains(conversation.id)) {
            selectedItems.remove(conversation.id)
        } else {
            selectedItems.add(conversation.id)
        }
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun getSelectedItems(): List<Conversation> {
        // Built from currentList, so selected ids whose conversations are no longer listed are
        // left out, and the order follows the list.
        return currentList.filter { selectedItems.contains(it.id) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_conversation, parent, false)
        return ConversationViewHolder(view, onItemClick, onDeleteClick, onItemLongClick)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = getItem(position)
        holder.bind(conversation, selectedItems.contains(conversation.id))
    }


    class ConversationViewHolder(
        view: View,
        private val onItemClick: (Conversation) -> Unit,
        private val onDeleteClick: (Conversation) -> Unit,
        private val onItemLongClick: (Conversation) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        private val subjectTextView: TextView = view.findViewById(R.id.subjectTextView)
        private val dateTextView: TextView = view.findViewById(R.id.dateTextView)
        private val deleteButton: ImageButton = view.findViewById(R.id.deleteButton)
        private val cardContent: View = view.findViewById(R.id.cardContent)


        fun bind(conversation: Conversation, isSelected: Boolean) {
            titleTextView.text = conversation.title

            // A null subject and an empty subject both hide the view; the VISIBLE branch is needed
            // so a recycled holder that last hid it shows it again.
            if (conversation.subject.isNullOrEmpty()) {
                subjectTextView.visibility = View.GONE
            } else {
                subjectTextView.visibility = View.VISIBLE
                subjectTextView.text = conversation.subject
            }

            // Month abbreviation, day, four-digit year and 12-hour time with an AM/PM marker, in
            // the device locale.
            val dateFormat = SimpleDateFormat("MMM d, yyyy, h:mm a", Locale.getDefault())
            dateTextView.text = dateFormat.format(conversation.lastUpdated)


            // Both branches set a colour, so a recycled card never keeps the highlight of the row
            // it showed before.
            cardContent.setBackgroundColor(
                if (isSelected) ContextCompat.getColor(cardContent.context, R.color.select_del_chat)
                else android.graphics.Color.TRANSPARENT
            )


            cardContent.setOnClickListener {
                onItemClick(conversation)
            }

            cardContent.setOnLongClickListener {
                onItemLongClick(conversation)
                // Returning true consumes the long press, so the plain click listener does not
                // also fire for it.
                true
            }

            deleteButton.setOnClickListener {
                onDeleteClick(conversation)
            }
        }
    }
}
