// Stand-in for the Gemini SDK's com.google.ai.client.generativeai.Chat (the SDK is not in a
// registry): a conversation with the stand-in GenerativeModel. A message and its
// answer join the history once answered, and only one message may be in flight.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.InvalidStateException
import com.google.ai.client.generativeai.type.content
import java.util.concurrent.Semaphore

class Chat(private val model: GenerativeModel, val history: MutableList<Content> = ArrayList()) {
    private val lock = Semaphore(1)

    suspend fun sendMessage(prompt: Content): GenerateContentResponse {
        if (prompt.role != "user") {
            throw InvalidStateException("Chat prompts should come from the 'user' role.")
        }
        if (!lock.tryAcquire()) {
            throw InvalidStateException("This chat can only handle one message at a time, wait for the response.")
        }
        try {
            val response = model.answer(listOf(prompt))
            history.add(prompt)
            history.add(response.candidates.first().content)
            return response
        } finally {
            lock.release()
        }
    }

    suspend fun sendMessage(prompt: String): GenerateContentResponse = sendMessage(content { text(prompt) })
}
