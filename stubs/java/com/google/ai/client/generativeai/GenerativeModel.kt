// Stand-in for the Gemini SDK's com.google.ai.client.generativeai.GenerativeModel (the SDK is not
// in a registry, and an AI service is not rebuilt). No request leaves the machine: as the service
// does, a request without an API key is refused with InvalidAPIKeyException; otherwise the answer
// is built from the request itself by internal.Responder, in the form the prompt asks for
// (earlier turns and the system instruction are carried but not read).
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.internal.Responder
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.GenerationConfig
import com.google.ai.client.generativeai.type.InvalidAPIKeyException
import com.google.ai.client.generativeai.type.SafetySetting

class GenerativeModel @JvmOverloads constructor(
    val modelName: String,
    val apiKey: String,
    val generationConfig: GenerationConfig? = null,
    val safetySettings: List<SafetySetting>? = null,
    val systemInstruction: Content? = null
) {
    suspend fun generateContent(vararg prompt: Content): GenerateContentResponse =
        answer(prompt.toList())

    fun startChat(history: List<Content> = emptyList()): Chat = Chat(this, history.toMutableList())

    internal fun answer(prompt: List<Content>): GenerateContentResponse {
        if (apiKey.isBlank()) {
            throw InvalidAPIKeyException("API key not valid. Please pass a valid API key.")
        }
        return Responder.answer(prompt)
    }
}
