// Stand-in for the Gemini SDK's exceptions (com.google.ai.client.generativeai.type; the SDK is not
// in a registry): the ones the app catches, and InvalidAPIKeyException, which the stand-in model
// throws for a request made without a key, as the service refuses one.
package com.google.ai.client.generativeai.type

sealed class GoogleGenerativeAIException(message: String, cause: Throwable? = null) :
    RuntimeException(message, cause)

class InvalidAPIKeyException(message: String, cause: Throwable? = null) :
    GoogleGenerativeAIException(message, cause)

class PromptBlockedException(val response: GenerateContentResponse, cause: Throwable? = null) :
    GoogleGenerativeAIException("Prompt was blocked: ${response.promptFeedback?.blockReason?.name}", cause)

class SerializationException(message: String, cause: Throwable? = null) :
    GoogleGenerativeAIException(message, cause)

class UnsupportedUserLocationException(cause: Throwable? = null) :
    GoogleGenerativeAIException("User location is not supported for the API use.", cause)

class InvalidStateException(message: String, cause: Throwable? = null) :
    GoogleGenerativeAIException(message, cause)
