/*
 * Receives taps on chat attachments, with the image or PDF URI as a string.
 */
package com.mirovan.studyhub.ai.chat.ui

interface OnAttachmentClickListener {
    fun onImageClicked(imageUri: String)
    fun onPdfClicked(pdfUri: String)
}
