package com.mirovan.studyhub.ai.chat.data

/** A row of the tutor chat list: a stored message, or the typing indicator (viewId -100). */
sealed class ChatAdapterItem {
    abstract val viewId: Long

    data class MessageItem(val chatMessage: ChatMessage) : ChatAdapterItem() {
        override val viewId: Long get() = chatMessage.id
    }

    class TypingIndicatorItem : ChatAdapterItem() {
        override val viewId: Long get() = -100L
        override fun equals(other: Any?) = other is TypingIndicatorItem
        override fun hashCode() = viewId.hashCode()
    }
}
