// Stand-in for the Gemini SDK's com.google.ai.client.generativeai.java.GenerativeModelFutures (the
// SDK is not in a registry): the stand-in GenerativeModel for Java callers, with futures.
package com.google.ai.client.generativeai.java

import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.Content

abstract class GenerativeModelFutures internal constructor() {
    abstract fun startChat(history: List<Content>): ChatFutures

    private class FuturesImpl(val model: GenerativeModel) : GenerativeModelFutures() {
        override fun startChat(history: List<Content>): ChatFutures = ChatFutures.from(model.startChat(history))
    }

    companion object {
        @JvmStatic
        fun from(model: GenerativeModel): GenerativeModelFutures = FuturesImpl(model)
    }
}
