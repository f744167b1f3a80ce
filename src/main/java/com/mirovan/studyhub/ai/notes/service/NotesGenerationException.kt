package com.mirovan.studyhub.ai.notes.service

/**
 * Custom Exception for the notes generation process.
 */
class NotesGenerationException(message: String) : Exception(message)
