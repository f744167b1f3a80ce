/*
 * Renders a chat thread in which each message is laid out as sent or received, depending on
 * whether its sender id equals the myId passed to the constructor. The ListAdapter base diffs each
 * submitted list with the Diff callback. getItemViewType then picks the bubble type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the message to that
 * holder. Both holders fill the same two views: the message text and a clock time derived from
 * createdAt.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mirovan.sellie.models.LostFoundChatMessage
import com.mirovan.studyhub.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LostFoundChatAdapter(
    private val myId: String
) : ListAdapter<LostFoundChatMessage, RecyclerView.ViewHolder>(Diff) {

    companion object {
        private const val TYPE_SENT = 1
        private const val TYPE_RECEIVED = 2

        /**
         * Rows are matched by id and rebound only when == reports a change, so the model's equals
         * decides which edits redraw a bubble.
         */
        private val Diff = object : DiffUtil.ItemCallback<LostFoundChatMessage>() {
            override fun areItemsTheSame(
                oldItem: LostFoundChatMessage,
                newItem: LostFoundChatMessage
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: LostFoundChatMessage,
                newItem: LostFoundChatMessage
            ) = oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        val msg = getItem(position)
        // Only an exact string match with myId gives the sent layout; every other sender falls to
        // received.
        return if (msg.senderId == myId) TYPE_SENT else TYPE_RECEIVED
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SENT) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_message_sent, parent, false)
            SentVH(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_message_received, parent, false)
            ReceivedVH(v)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        if (holder is SentVH) holder.bind(item)
        if (holder is ReceivedVH) holder.bind(item)
    }

    /**
     * Formats epoch milliseconds as a 24-hour time in the device locale, so a message at 14:05
     * local time shows 14:05. Any exception gives an empty string rather than failing the bind.
     */
    private fun formatTime(timestamp: Long): String {
        return try {
            SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(Date(timestamp))
        } catch (e: Exception) {
            ""
        }
    }

    // ================= SENT VIEW HOLDER =================
    inner class SentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvMessage: TextView =
            itemView.findViewById(R.id.text_message)

        private val tvTime: TextView =
            itemView.findViewById(R.id.text_time)

        fun bind(m: LostFoundChatMessage) {
            tvMessage.text = m.message
            // Visibility is set on each bind so a recycled view shows its text, whatever state the
            // view was left in.
            tvMessage.visibility = View.VISIBLE

            // A null createdAt, or a null from either conversion, stays null through the safe
            // calls, and orEmpty turns that into a blank time label.
            tvTime.text =
                m.createdAt?.toDate()?.time?.let { formatTime(it) }.orEmpty()
        }
    }

    // ================= RECEIVED VIEW HOLDER =================
    inner class ReceivedVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvMessage: TextView =
            itemView.findViewById(R.id.text_message)

        private val tvTime: TextView =
            itemView.findViewById(R.id.text_time)

        fun bind(m: LostFoundChatMessage) {
            tvMessage.text = m.message
            tvMessage.visibility = View.VISIBLE

            // This is the same time derivation as the sent holder; keep the two in step so both
            // bubble types show times alike.
            tvTime.text =
                m.createdAt?.toDate()?.time?.let { formatTime(it) }.orEmpty()
        }
    }
}
