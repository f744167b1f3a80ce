/*
 * DiffUtil rules for the conversation list: the same id means the same row, and equality over all
 * fields, lastUpdated included, decides whether that row is redrawn.
 */
package com.mirovan.studyhub.ai.chat.ui

import androidx.recyclerview.widget.DiffUtil
import com.mirovan.studyhub.ai.chat.data.Conversation

class ConversationDiffCallback : DiffUtil.ItemCallback<Conversation>() {
    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation) = oldItem == newItem
}
