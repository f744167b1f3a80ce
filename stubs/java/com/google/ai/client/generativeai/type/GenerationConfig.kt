// Stand-in for the Gemini SDK's com.google.ai.client.generativeai.type.GenerationConfig and its
// generationConfig {} builder (the SDK is not in a registry): settings a request carries;
// the stand-in model does not read them.
package com.google.ai.client.generativeai.type

class GenerationConfig private constructor(
    val temperature: Float?,
    val topK: Int?,
    val topP: Float?,
    val maxOutputTokens: Int?,
    val responseMimeType: String?
) {
    class Builder {
        @JvmField var temperature: Float? = null
        @JvmField var topK: Int? = null
        @JvmField var topP: Float? = null
        @JvmField var maxOutputTokens: Int? = null
        @JvmField var responseMimeType: String? = null

        fun build() = GenerationConfig(temperature, topK, topP, maxOutputTokens, responseMimeType)
    }
}

fun generationConfig(init: GenerationConfig.Builder.() -> Unit): GenerationConfig {
    val builder = GenerationConfig.Builder()
    builder.init()
    return builder.build()
}
