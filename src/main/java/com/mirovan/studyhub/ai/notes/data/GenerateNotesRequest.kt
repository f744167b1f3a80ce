/*
 * Wraps a single string, pdfDataUri, as the input of a notes-generation request.
 */
package com.mirovan.studyhub.ai.notes.data

data class GenerateNotesRequest(
    val pdfDataUri: String
)
