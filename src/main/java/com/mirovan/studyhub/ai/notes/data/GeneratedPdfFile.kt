/*
 * Describes one PDF file by its name, Uri, path and lastModified value.
 */
package com.mirovan.studyhub.ai.notes.data

import android.net.Uri

data class GeneratedPdfFile(
    val name: String,
    val uri: Uri,
    val path: String,
    val lastModified: Long
)
