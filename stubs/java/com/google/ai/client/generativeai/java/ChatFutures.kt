// Stand-in for the Gemini SDK's com.google.ai.client.generativeai.java.ChatFutures (the SDK is not
// in a registry): a Chat of the stand-in model for Java callers; each message is answered on a
// background thread and completes the returned future.
package com.google.ai.client.generativeai.java

import com.google.ai.client.generativeai.Chat
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking

abstract class ChatFutures internal constructor() {
    abstract fun sendMessage(prompt: Content): ListenableFuture<GenerateContentResponse>

    private class FuturesImpl(val chat: Chat) : ChatFutures() {
        override fun sendMessage(prompt: Content): ListenableFuture<GenerateContentResponse> {
            val future = SettableFuture.create<GenerateContentResponse>()
            EXECUTOR.execute {
                try {
                    future.set(runBlocking { chat.sendMessage(prompt) })
                } catch (e: Throwable) {
                    future.setException(e)
                }
            }
            return future
        }
    }

    companion object {
        private val EXECUTOR = Executors.newCachedThreadPool { r -> Thread(r, "gemini-standin").apply { isDaemon = true } }

        @JvmStatic
        fun from(chat: Chat): ChatFutures = FuturesImpl(chat)
    }
}
