package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.models.ChatMessage
import com.mirovan.studyhub.databinding.ItemChatMessageReceivedBinding
import com.mirovan.studyhub.databinding.ItemChatMessageSentBinding

/** Messages of ChatDetailActivity: the current user's on the sent layout, the other party's on the received one. */
class ChatMessagesAdapter(
    private val currentUserId: Int
) : ListAdapter<ChatMessage, ChatMessagesAdapter.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int) = if (getItem(position).senderId == currentUserId) SENT else RECEIVED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SENT) {
            val b = ItemChatMessageSentBinding.inflate(inflater, parent, false)
            ViewHolder(b.root, b.textMessage, b.textTime, b.imageAttachment, b.layoutAudio)
        } else {
            val b = ItemChatMessageReceivedBinding.inflate(inflater, parent, false)
            ViewHolder(b.root, b.textMessage, b.textTime, b.imageAttachment, b.layoutAudio)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = getItem(position)
        holder.text.text = message.message.orEmpty()
        holder.text.visibility = if (message.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.time.text = message.createdAt.take(16).replace('T', ' ')
        holder.attachment.visibility = if (message.file.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!message.file.isNullOrEmpty()) Glide.with(holder.itemView.context).load(message.file).into(holder.attachment)
        holder.audio.visibility = if (message.audio.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class ViewHolder(
        root: View,
        val text: TextView,
        val time: TextView,
        val attachment: ImageView,
        val audio: View
    ) : RecyclerView.ViewHolder(root)

    private companion object {
        const val SENT = 1
        const val RECEIVED = 2
        val DIFF = object : DiffUtil.ItemCallback<ChatMessage>() {
            override fun areItemsTheSame(a: ChatMessage, b: ChatMessage) = a.id == b.id
            override fun areContentsTheSame(a: ChatMessage, b: ChatMessage) = a == b
        }
    }
}
