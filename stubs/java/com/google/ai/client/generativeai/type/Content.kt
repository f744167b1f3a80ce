// Stand-in for the Gemini SDK's com.google.ai.client.generativeai.type content classes (Content,
// its Builder, the content {} builder, TextPart, ImagePart, BlobPart). The SDK is not in a
// registry; these carry a request to the stand-in GenerativeModel.
package com.google.ai.client.generativeai.type

import android.graphics.Bitmap

interface Part

class TextPart(val text: String) : Part

class ImagePart(val image: Bitmap) : Part

class BlobPart(val mimeType: String, val blob: ByteArray) : Part

class Content @JvmOverloads constructor(val role: String? = "user", val parts: List<Part>) {

    class Builder {
        var role: String? = "user"
        var parts: MutableList<Part> = arrayListOf()

        fun addText(text: String): Builder = apply { parts.add(TextPart(text)) }

        fun addImage(image: Bitmap): Builder = apply { parts.add(ImagePart(image)) }

        fun addBlob(mimeType: String, blob: ByteArray): Builder = apply { parts.add(BlobPart(mimeType, blob)) }

        fun text(text: String): Builder = addText(text)

        fun image(image: Bitmap): Builder = addImage(image)

        fun blob(mimeType: String, blob: ByteArray): Builder = addBlob(mimeType, blob)

        fun build(): Content = Content(role, parts.toList())
    }
}

fun content(role: String? = "user", init: Content.Builder.() -> Unit): Content {
    val builder = Content.Builder()
    builder.role = role
    builder.init()
    return builder.build()
}
