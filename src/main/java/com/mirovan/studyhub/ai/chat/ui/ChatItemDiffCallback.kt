package com.mirovan.studyhub.ai.chat.ui

import androidx.recyclerview.widget.DiffUtil

import com.mirovan.studyhub.ai.chat.data.ChatAdapterItem

class ChatItemDiffCallback : DiffUtil.ItemCallback<ChatAdapterItem>() {
    /**
     * Rows with the same viewId are treated as one row, so DiffUtil updates it in place instead of
     * removing and inserting it.
     */
    override fun areItemsTheSame(oldItem: ChatAdapterItem, newItem: ChatAdapterItem): Boolean {
        // Items are the same if their view IDs match.
        return oldItem.viewId == newItem.viewId
    }

    /**
     * This is called only when areItemsTheSame is true. Any unequal field makes the row rebind.
     */
    override fun areContentsTheSame(oldItem: ChatAdapterItem, newItem: ChatAdapterItem): Boolean {
        // Contents are compared by structural equality.
        return oldItem == newItem
    }
}
