/*
 * Error type for failed flashcard generation, carrying an optional underlying cause.
 */
package com.mirovan.studyhub.ai.flashcards.service

class FlashcardGenerationException(message: String, cause: Throwable? = null) : Exception(message, cause)
