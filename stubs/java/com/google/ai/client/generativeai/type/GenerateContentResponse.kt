// Stand-in for the Gemini SDK's com.google.ai.client.generativeai.type.GenerateContentResponse,
// Candidate, PromptFeedback and BlockReason (the SDK is not in a registry): the answer of the
// stand-in GenerativeModel.
package com.google.ai.client.generativeai.type

class GenerateContentResponse(val candidates: List<Candidate>, val promptFeedback: PromptFeedback?) {
    /** The text parts of the first candidate, joined; null when it has none. */
    val text: String?
        get() = candidates.firstOrNull()?.content?.parts?.filterIsInstance<TextPart>()
            ?.takeIf { it.isNotEmpty() }?.joinToString(" ") { it.text }
}

class Candidate(val content: Content)

class PromptFeedback(val blockReason: BlockReason?)

enum class BlockReason { SAFETY }
